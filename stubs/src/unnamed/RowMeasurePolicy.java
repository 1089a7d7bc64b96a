// Stand-in for Compose's row MeasurePolicy (androidx.compose.foundation.layout), the keyboard's name for RowPolicy.
package unnamed;

public final class RowMeasurePolicy extends RowPolicy {
    public RowMeasurePolicy(int gravity) {
        super(gravity);
    }
}
