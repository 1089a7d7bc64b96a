package unnamed;

import android.view.inputmethod.InputConnection;

import kotlin.Unit;

/** Long press on an EZ key without alternates: its letter goes into the editor as typed. */
public final class KeyTapAction implements Callback {
    public final Callback onKeyClick;
    public final Callback onSymbolClick;
    public final KeyDefinition key;

    public KeyTapAction(Callback onKeyClick, Callback onSymbolClick, KeyDefinition key, int kind) {
        this.onKeyClick = onKeyClick;
        this.onSymbolClick = onSymbolClick;
        this.key = key;
    }

    @Override
    public Object invoke() {
        onKeyClick.invoke();
        InputConnection connection = (InputConnection) onSymbolClick.invoke();
        if (connection != null) {
            connection.commitText(key.label, 1);
        }
        return Unit.INSTANCE;
    }
}
