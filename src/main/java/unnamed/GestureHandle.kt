package unnamed

/** DragGestureCoroutine's gesture handle is ImeActionCoroutine case 1's SuspendBlock. */
typealias GestureHandle = SuspendBlock

/** DragGestureCoroutine's name for the handle's [SuspendBlock.current]. */
var SuspendBlock.pendingAction: (() -> Any?)?
    get() = current
    set(value) {
        // Writes straight through to current; no separate copy is kept.
        current = value
    }
