// Stand-in for Compose's columnMeasurePolicy (androidx.compose.foundation.layout.ColumnKt).
package unnamed;

public final class Columns {
    public static ColumnMeasurePolicy measurePolicy(HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(alignment.gravity);
    }

    public static ColumnPolicy columnPolicy(HorizontalAlignment alignment, Composer composer, int changed) {
        return measurePolicy(alignment, composer, changed);
    }
}
