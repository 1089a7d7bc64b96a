package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** DragGestureCoroutine's 400 ms long-press watcher: ImeActionCoroutine case 1. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DragWatchTask(
    counter: Ref.BooleanRef,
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
