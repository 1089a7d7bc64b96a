package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An English alternate (from the popup, a swipe-up or a symbol key) is typed. */
public final class AlternateSelectHandler implements Function1 {
    public final ImeViewModel handler;

    public AlternateSelectHandler(int kind, ImeViewModel handler, Function0 onSymbolClick) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object text) {
        // Commits through the view model's type; the argument must be a String or the cast throws.
        handler.type((String) text);
        return Unit.INSTANCE;
    }
}
