package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The language key: EZ goes to English, any other layout to EZ; the keystroke is dropped. */
public final class LayoutCycleAction implements Function0 {
    public final Function0 onKeyClick;
    public final ImeViewModel handler;
    public final State modeState;

    /**
     * onSymbolClick, label and keyState are accepted but not used.
     */
    public LayoutCycleAction(Function0 onKeyClick, ImeViewModel handler, Function0 onSymbolClick, State modeState, State label, State keyState) {
        this.onKeyClick = onKeyClick;
        this.handler = handler;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        // NUMBER, ENGLISH and EMOJI all go to EZ. switchLayout also clears the keystroke and
        // records textMode.
        handler.switchLayout(modeState.getValue() == LayoutMode.EZ ? LayoutMode.ENGLISH : LayoutMode.EZ);
        return Unit.INSTANCE;
    }
}
