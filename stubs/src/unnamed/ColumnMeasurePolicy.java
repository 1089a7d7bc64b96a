// Stand-in for Compose's column MeasurePolicy (androidx.compose.foundation.layout), the keyboard's name for ColumnPolicy.
package unnamed;

public final class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(int gravity) {
        super(gravity);
    }
}
