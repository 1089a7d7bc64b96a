/*
 * Implements MeasureContext by forwarding its density, unit-conversion, layout-direction,
 * lookahead and layout calls to a DelegateScope, while also holding the component, a node cache
 * and a usage tracker set up at construction. Only the constructor does work of its own; each
 * overridden method returns the delegate's result unchanged, so conversions follow the delegate's
 * density and font scale.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements MeasureContext {
    public final DelegateScope delegate;
    public final CachedNodes nodeCache;
    public final LayoutComponent component;
    public final UsageTracker tracker;

    public DelegatingMeasureScope(LayoutComponent component, DelegateScope delegate) {
        this.component = component;
        this.delegate = delegate;
        // The provider's value is cast to CachedNodes, so a provider yielding another type throws
        // ClassCastException here.
        this.nodeCache = (CachedNodes) component.provider.get();
        // Runs after the cache is fetched and before the tracker exists, in that fixed order.
        StateRegistry.prepare();
        this.tracker = new UsageTracker();
    }

    @Override
    public final float toDpFromSp(long value) {
        return this.delegate.toDpFromSp(value);
    }

    @Override
    public final MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement, Function1 viewportChanged) {
        return this.delegate.layout(width, height, alignmentLines, placement, viewportChanged);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final long toSizeFromSp(long value) {
        return this.delegate.toSizeFromSp(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float toDp(long value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final MeasureOutcome layoutSimple(int width, int height, Map alignmentLines, Function1 placement) {
        return this.delegate.layoutSimple(width, height, alignmentLines, placement);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final long toSp(float value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float toDpFromInt(int value) {
        return this.delegate.toDpFromInt(value);
    }

    @Override
    public final float toSpFromDp(float value) {
        return this.delegate.toSpFromDp(value);
    }

    @Override
    public final boolean isLookingAhead() {
        // Lookahead status comes from the delegate, so this scope reports the same pass as the
        // scope it wraps.
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long toSizeFromDp(float value) {
        return this.delegate.toSizeFromDp(value);
    }

    @Override
    public final long toDpSize(long value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final float toSpFromPx(float value) {
        return this.delegate.toSpFromPx(value);
    }
}
