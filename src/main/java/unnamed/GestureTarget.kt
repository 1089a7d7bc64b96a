package unnamed

/** DragGestureCoroutine's name for the key whose alternates a long press shows. */
typealias GestureTarget = SettingsRepository
