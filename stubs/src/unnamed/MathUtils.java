// Stand-in for Kotlin's coerceAtLeast (kotlin.ranges.RangesKt).
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static float atLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
