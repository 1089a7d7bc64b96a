// Stand-in for Kotlin's coerceIn (kotlin.ranges) and kotlinx's startUndispatchedOrReturn (kotlinx.coroutines.intrinsics).
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class BlockingHelper {
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * The undispatched flag is ignored, and startUndispatchedOrReturn always starts the block
     * undispatched.
     */
    public static Object start(ScopeBlock coroutine, boolean undispatched, Object receiver, kotlin.jvm.functions.Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
