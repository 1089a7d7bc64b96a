package unnamed;

import kotlin.Unit;

/** The language key: EZ goes to English, any other layout to EZ; the keystroke is dropped. */
public final class LayoutCycleAction implements Callback {
    public final Callback onKeyClick;
    public final ImeViewModel handler;
    public final State modeState;

    public LayoutCycleAction(Callback onKeyClick, ImeViewModel handler, Callback onSymbolClick, State modeState, State label, State keyState) {
        this.onKeyClick = onKeyClick;
        this.handler = handler;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        handler.switchLayout(modeState.getValue() == LayoutMode.EZ ? LayoutMode.ENGLISH : LayoutMode.EZ);
        return Unit.INSTANCE;
    }
}
