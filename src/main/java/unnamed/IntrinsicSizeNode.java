/*
 * Layout modifier node that fixes a child's width to its min or max intrinsic width, chosen by
 * intrinsicSize, while height stays free. Intrinsic heights pass straight through, and both width
 * intrinsics report that same chosen value.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class IntrinsicSizeNode extends ModifierNode implements LayoutModifierNode {
    public IntrinsicMode intrinsicSize;
    public boolean enforceConstraints;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        return measurable.maxHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        return (this.intrinsicSize == IntrinsicMode.Min ? measurable.minWidth(height) : measurable.maxWidth(height));
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        int min;

        if (this.intrinsicSize == IntrinsicMode.Min) {
            // The chosen intrinsic is queried at the incoming height limit, e.g. Min mode with a
            // height limit of 100 uses minWidth(100).
            min = measurable.minWidth(ConstraintValues.heightLimit(constraints));
        } else {
            min = measurable.maxWidth(ConstraintValues.heightLimit(constraints));
        }
        // A negative width such as -5 becomes 0 before the constraints are built.
        if (min < 0) {
            min = 0;
        }
        if (min < 0) {
            throw new IllegalArgumentException("width must be >= 0");
        }
        // Min and max width both equal the chosen intrinsic; height spans 0 to Integer.MAX_VALUE.
        long fixedConstraints = ConstraintBuilder.create(min, min, 0, Integer.MAX_VALUE);
        // With enforceConstraints the fixed width is constrained into the incoming constraints;
        // otherwise the child is measured exactly min wide whatever the parent allows.
        PlacedItem placeable = measurable.measureWith(this.enforceConstraints ? ConstraintBuilder.constrain(constraints, fixedConstraints) : fixedConstraints);

        return scope.layoutSimple(placeable.width, placeable.height, MapsKt.emptyMap(), new PlaceableAction(placeable, 3));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        return measurable.minHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        return minIntrinsicWidth(scope, measurable, height);
    }
}
