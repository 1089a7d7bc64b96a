// Stand-in for Compose's Constraints.maxHeight.
package unnamed;

public final class ConstraintValues {
    public static int heightLimit(long constraints) {
        return ConstraintBuilder.get(constraints, 3);
    }
}
