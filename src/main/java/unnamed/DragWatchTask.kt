package unnamed

import androidx.compose.runtime.MutableState

/** DragGestureCoroutine's 400 ms long-press watcher: ImeActionCoroutine case 1. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DragWatchTask(
    counter: EntryCounter,
    target: GestureTarget,
    handle: GestureHandle,
    pressed: MutableState<*>,
    popupShown: MutableState<*>,
    onLongPress: MutableState<*>,
    completion: Any?,
) = ImeActionCoroutine(
    counter, target, handle,
    pressed as MutableState<Boolean>, popupShown as MutableState<Boolean>, onLongPress as MutableState<(() -> Any?)?>,
)
