package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The candidate bar's page buttons: kind 0 goes back a page, 1 forward. */
public final class KeyHandlerAction implements Function0 {
    public final ImeViewModel handler;
    public final int kind;

    public KeyHandlerAction(ImeViewModel handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind but 0 goes forward. showPage clamps, so a step past either end stays on the
        // same page.
        handler.turnPage(kind == 0 ? -1 : 1);
        return Unit.INSTANCE;
    }
}
