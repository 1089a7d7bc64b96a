package unnamed;

import kotlin.Unit;

/** Tap on an emoji tab. */
public final class SelectTabAction implements Callback {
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
