/*
 * Tap callback for a candidate. isEnglish is fixed when the handler is built, so the mode in
 * effect at construction decides which path every tap takes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Tap on a candidate: English punctuation is typed and ends the word; an EZ candidate is picked. */
public final class CandidatePickHandler implements Function1 {
    public final Function0 onKeyClick;
    public final boolean isEnglish;
    public final ImeViewModel handler;

    public CandidatePickHandler(Function0 onKeyClick, boolean isEnglish, ImeViewModel handler, Function0 onSymbolClick, int kind) {
        this.onKeyClick = onKeyClick;
        this.isEnglish = isEnglish;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object candidate) {
        // Feedback fires before the candidate is applied, on both paths.
        onKeyClick.invoke();
        if (isEnglish) {
            handler.type(DictionaryRepository.text(candidate));
            // Set after typing, so the text typed next starts a new English word.
            handler.wordStart.setValue(true);
        } else {
            handler.pick(candidate);
        }
        return Unit.INSTANCE;
    }
}
