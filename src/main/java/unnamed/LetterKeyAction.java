/*
 * After the click callback, a letter goes through handler.type, which commits it and drops a
 * one-shot shift, while any other label goes to onAlternate. The word-start state then follows the
 * kind of key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Tap on an English key: a letter is typed (shift applied), a symbol goes in as an alternate and ends the word. */
public final class LetterKeyAction implements Function0 {
    public final Function0 onKeyClick;
    public final boolean isLetter;
    public final ImeViewModel handler;
    public final String label;
    public final Function1 onAlternate;
    public final State wordStart;

    public LetterKeyAction(Function0 onKeyClick, boolean isLetter, ImeViewModel handler, String label, Function1 onAlternate, State wordStart) {
        this.onKeyClick = onKeyClick;
        this.isLetter = isLetter;
        this.handler = handler;
        this.label = label;
        this.onAlternate = onAlternate;
        this.wordStart = wordStart;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        if (isLetter) {
            handler.type(label);
        } else {
            onAlternate.invoke(label);
        }
        ((MutableState) wordStart).setValue(!isLetter);
        return Unit.INSTANCE;
    }
}
