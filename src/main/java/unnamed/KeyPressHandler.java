package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Swipe-up or popup pick on an English key: the alternate is typed. */
public final class KeyPressHandler implements Function1 {
    public final Function0 onKeyClick;
    public final Function1 onAlternate;

    /**
     * handler is accepted but not kept.
     */
    public KeyPressHandler(Function0 onKeyClick, Function1 onAlternate, ImeViewModel handler) {
        this.onKeyClick = onKeyClick;
        this.onAlternate = onAlternate;
    }

    @Override
    public Object invoke(Object text) {
        onKeyClick.invoke();
        // onKeyClick runs first, then the alternate's result is returned unchanged.
        return onAlternate.invoke(text);
    }
}
