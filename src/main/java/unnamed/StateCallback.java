package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A key's deferred actions by kind: 6 hides the alternates popup (first is its shown flag),
 * 0 hands second (a text or a candidate) to the function first, 1 does the same for an alternate
 * picked in the popup and then hides the popup.
 */
public final class StateCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateCallback(Object first, int kind) {
        this(first, null, kind);
    }

    public StateCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Kind 6 uses only first; second is not read.
        if (kind == 6) {
            ((androidx.compose.runtime.MutableState) first).setValue(false);
            return Unit.INSTANCE;
        }
        ((kotlin.jvm.functions.Function1) first).invoke(second);
        // Read after the call, so the pick is handled before the popup closes.
        Function0 hide = KeyboardKeys.HANDLE.getCurrent();
        if (kind == 1 && hide != null) {
            // Cleared before invoking, so this hide runs once even if it leads to another pick.
            KeyboardKeys.HANDLE.setCurrent(null);
            hide.invoke();
        }
        return Unit.INSTANCE;
    }
}
