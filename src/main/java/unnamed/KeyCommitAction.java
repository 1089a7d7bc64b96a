package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on an EZ key: its letter is added to the keystroke, which is looked up again. */
public final class KeyCommitAction implements Function0 {
    public final Function0 onKeyClick;
    public final KeyDefinition key;
    public final ImeViewModel handler;

    /**
     * keyState, primaryList and kind are accepted but not kept; only key and handler are used.
     */
    public KeyCommitAction(Function0 onKeyClick, KeyDefinition key, ImeViewModel handler, State keyState, State primaryList, int kind) {
        this.onKeyClick = onKeyClick;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // onKeyClick runs on every tap before the key is handled.
        onKeyClick.invoke();
        handler.appendKey(key);
        return Unit.INSTANCE;
    }
}
