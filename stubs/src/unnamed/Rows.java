// Stand-in for Compose's rowMeasurePolicy (androidx.compose.foundation.layout.RowKt).
package unnamed;

public final class Rows {
    /** arrangement is a HorizontalArrangement. */
    public static RowMeasurePolicy measurePolicy(Token arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Builds a new policy on each call, where Compose remembers it per key.
        return new RowMeasurePolicy(((HorizontalArrangement) arrangement).gravity | alignment.gravity);
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
