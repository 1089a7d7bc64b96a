/*
 * Sends a number-pad or emoji key's text to the editor after the shared click callback has run.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A number-pad (kind 0) or emoji (kind 1) key: its text goes straight into the editor. */
public class TextInputAction implements Function0 {
    public final Function0 onKeyClick;
    public final Function0 onSymbolClick;
    public final String text;

    public TextInputAction(Function0 onKeyClick, Function0 onSymbolClick, String text, int kind) {
        this.onKeyClick = onKeyClick;
        this.onSymbolClick = onSymbolClick;
        this.text = text;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        // onSymbolClick supplies the current InputConnection. When it gives null, the text is
        // dropped.
        InputConnection connection = (InputConnection) onSymbolClick.invoke();
        if (connection != null) {
            // A cursor position of 1 places the cursor just after the committed text.
            connection.commitText(text, 1);
        }
        return Unit.INSTANCE;
    }
}
