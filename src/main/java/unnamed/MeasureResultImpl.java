/*
 * Measure result that stores size, alignment lines, rulers and a placement block, and on
 * placeChildren hands that block a placer taken from the node's innermost chain entry.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements MeasureOutcome {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final CoordinatorState coordinator;
    public final LayoutContext context;
    public final Function1 placementScope;

    public MeasureResultImpl(int width, int height, Map alignmentLines, Function1 rulers, CoordinatorState coordinator, LayoutContext context, Function1 placementScope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.coordinator = coordinator;
        this.context = context;
        this.placementScope = placementScope;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        LayoutTreeNode node = this.context.node;
        // When the coordinator uses lookahead and the innermost entry has a lookahead scope, that
        // scope's placer is used; if the scope is null, or lookahead is off, it falls back to the
        // innermost entry's own placer.
        boolean lookahead = this.coordinator.usesLookahead();
        Function1 actionHandler = this.placementScope;
        if (lookahead) {
            IntrinsicScope scope = node.chain.innermost.lookaheadScope;
            if (scope != null) {
                actionHandler.invoke(scope.placer);
                return;
            }
        }
        // The placement block runs exactly once per placeChildren call in either branch.
        actionHandler.invoke(node.chain.innermost.placer);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1 getRulers() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
