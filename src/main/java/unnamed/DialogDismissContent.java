/*
 * Composable content for a dialog's cancel button; the click goes to a StateSetter built over the
 * given state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.renvirix.app.rakurakuime.R;

/**
 * A dialog's cancel button: kinds 1 and 2 clear a dialog's flag, kind 3 drops the pending import.
 */
public final class DialogDismissContent implements Function2 {
    public final MutableState state;
    public final int kind;

    public DialogDismissContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 3 maps to StateSetter kind 20 and every other kind to 19, so kinds 1 and 2 share
        // one reset.
        Material.button(new StateSetter(this.state, this.kind == 3 ? 20 : 19), null, true, null, null, null, null, null,
                StringResources.content(R.string.settings_cancel), (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
