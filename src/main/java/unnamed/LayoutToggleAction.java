package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The bottom row's space (" ") and enter ("\n") keys, told apart by the text they are called with. */
public final class LayoutToggleAction implements Function1 {
    public final Function0 onKeyClick;
    public final ImeViewModel handler;

    /**
     * onSymbolClick, modeState and kind are accepted but not used.
     */
    public LayoutToggleAction(Function0 onKeyClick, ImeViewModel handler, Function0 onSymbolClick, State modeState, int kind) {
        this.onKeyClick = onKeyClick;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object key) {
        onKeyClick.invoke();
        // Only "\n" means enter; any other value, null included, is handled as space.
        if ("\n".equals(key)) {
            handler.enter();
        } else {
            handler.space();
        }
        return Unit.INSTANCE;
    }
}
