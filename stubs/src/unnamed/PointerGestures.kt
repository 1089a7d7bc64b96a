// Stand-in for Compose foundation's awaitFirstDown (androidx.compose.foundation.gestures).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerGestures {
    /** The next change going down; bit 0 of mask (requireUnconsumed at its default) skips consumed ones. */
    @JvmStatic
    fun awaitFirstDown(scope: PointerScope, continuation: Any?, mask: Int): Any? =
        suspend { firstDown(scope, mask and 1 != 0) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<PointerChange>)

    private suspend fun firstDown(scope: PointerScope, requireUnconsumed: Boolean): PointerChange {
        while (true) {
            val frame = suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitPointerEvent(EventPass.Main, it) } as PointerFrame
            val down = frame.changes.firstOrNull { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed) }
            if (down != null) return down
        }
    }
}
