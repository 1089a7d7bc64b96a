package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * Kinds 14 and 15 open a dialog or screen (true), 13 and 19 close one (false), 20 drops the
     * pending backup import (null).
     */
    @Override
    public final Object invoke() {
        // Every kind other than 14, 15 and 20 sets false, not only 13 and 19.
        this.state.setValue(this.kind == 14 || this.kind == 15 ? Boolean.TRUE : this.kind == 20 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
