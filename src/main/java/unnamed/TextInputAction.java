package unnamed;

import android.view.inputmethod.InputConnection;

import kotlin.Unit;

/** A number-pad (kind 0) or emoji (kind 1) key: its text goes straight into the editor. */
public class TextInputAction implements Callback {
    public final Callback onKeyClick;
    public final Callback onSymbolClick;
    public final String text;

    public TextInputAction(Callback onKeyClick, Callback onSymbolClick, String text, int kind) {
        this.onKeyClick = onKeyClick;
        this.onSymbolClick = onSymbolClick;
        this.text = text;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        InputConnection connection = (InputConnection) onSymbolClick.invoke();
        if (connection != null) {
            connection.commitText(text, 1);
        }
        return Unit.INSTANCE;
    }
}
