package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Swipe-up or popup pick on an English key: the alternate is typed. */
public final class KeyPressHandler implements Function1 {
    public final Callback onKeyClick;
    public final Function1 onAlternate;

    public KeyPressHandler(Callback onKeyClick, Function1 onAlternate, ImeViewModel handler) {
        this.onKeyClick = onKeyClick;
        this.onAlternate = onAlternate;
    }

    @Override
    public Object invoke(Object text) {
        onKeyClick.invoke();
        return onAlternate.invoke(text);
    }
}
