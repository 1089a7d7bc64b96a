/*
 * Tap handler for an emoji tab: writes its index into the view model's selectedTab state. The kind
 * argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on an emoji tab. */
public final class SelectTabAction implements Function0 {
    public final int index;
    public final ImeViewModel handler;

    public SelectTabAction(int index, int kind, ImeViewModel handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        handler.selectedTab.setValue(index);
        return Unit.INSTANCE;
    }
}
