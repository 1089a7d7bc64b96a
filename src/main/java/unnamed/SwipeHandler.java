package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Swipe-up or popup pick on an EZ key: the text goes into the editor, in capitals while shifted. */
public final class SwipeHandler implements Function1 {
    public final Function0 onKeyClick;
    public final ImeViewModel handler;
    public final boolean uppercase;

    public SwipeHandler(Function0 onKeyClick, ImeViewModel handler, boolean uppercase) {
        this.onKeyClick = onKeyClick;
        this.handler = handler;
        this.uppercase = uppercase;
    }

    @Override
    public Object invoke(Object text) {
        // The click feedback runs before the text is committed.
        onKeyClick.invoke();
        // Locale.ROOT keeps the case mapping independent of the device locale; "i" becomes "I"
        // even under a Turkish locale.
        handler.commitText(uppercase ? ((String) text).toUpperCase(Locale.ROOT) : (String) text);
        return Unit.INSTANCE;
    }
}
