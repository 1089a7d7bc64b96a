/*
 * Runs the click callback first, then asks the view model to switch layout. Pressing the key of
 * the layout already shown returns to handler.textMode, the last EZ or English layout.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The number-pad (kind 0) and emoji (kind 1) keys: open that layout, or go back to the text layout. */
public final class LayoutSwitchAction implements Function0 {
    public final Function0 onKeyClick;
    public final ImeViewModel handler;
    public final State modeState;
    public final int kind;

    public LayoutSwitchAction(Function0 onKeyClick, ImeViewModel handler, Function0 onSymbolClick, State modeState, int kind) {
        this.onKeyClick = onKeyClick;
        this.handler = handler;
        this.modeState = modeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        LayoutMode target = kind == 0 ? LayoutMode.NUMBER : LayoutMode.EMOJI;
        // For example, kind 1 while EMOJI is shown switches back to textMode, while kind 1 with
        // NUMBER shown opens EMOJI directly.
        handler.switchLayout(modeState.getValue() == target ? handler.textMode : target);
        return Unit.INSTANCE;
    }
}
