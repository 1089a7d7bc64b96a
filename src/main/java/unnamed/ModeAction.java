/*
 * Runs a bottom-row key's tap: first the shared onKeyClick callback, then the view model's delete
 * or shift.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0 is the bottom row's delete key, kind 1 the shift key. */
public final class ModeAction implements Function0 {
    public final Function0 onKeyClick;
    public final ImeViewModel handler;
    public final int kind;

    public ModeAction(Function0 onKeyClick, ImeViewModel handler, int kind) {
        this.onKeyClick = onKeyClick;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        // Every kind other than 0 shifts.
        if (kind == 0) {
            handler.delete();
        } else {
            handler.shift();
        }
        return Unit.INSTANCE;
    }
}
