// Stand-in for Compose's row MeasurePolicy (androidx.compose.foundation.layout): a horizontal LinearLayout with this gravity.
package unnamed;

public class RowPolicy extends ColumnPolicy {
    public RowPolicy(int gravity) {
        super(gravity);
    }
}
