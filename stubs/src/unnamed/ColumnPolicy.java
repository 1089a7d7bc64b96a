// Stand-in for Compose's column MeasurePolicy (androidx.compose.foundation.layout): a vertical LinearLayout with this gravity.
package unnamed;

public class ColumnPolicy {
    public final int gravity;

    public ColumnPolicy(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ColumnPolicy) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return gravity;
    }
}
