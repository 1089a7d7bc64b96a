/*
 * Serves as both the confirm button's composable content (invoke with a composer) and its click
 * handler (invoke with no arguments), passing itself to the button as the click. A click first
 * closes the dialog through dialogState. It then launches a SettingsJob of the same kind, built
 * from first and second, in scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.renvirix.app.rakurakuime.R;
import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * A dialog's confirm button, and its click. Kind 0 re-imports the dictionary (first is the loading
 * flag, second its message); kind 1 applies a parsed backup (first is the PendingImport, second
 * the success text); kind 2 clears the user phrases. Each closes its dialog through dialogState.
 */
public final class DialogConfirmContent implements Function2, Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final ImeDatabase database;
    public final MutableState dialogState;
    public final Object first;
    public final Object second;
    public final int kind;

    public DialogConfirmContent(CoroutineScope scope, Context context, ImeDatabase database, MutableState showDialog,
            MutableState loading, MutableState loadingMessage) {
        // The dictionary re-import form: showDialog becomes dialogState, loading and its message
        // become first and second, kind 0.
        this(scope, context, database, showDialog, loading, loadingMessage, 0);
    }

    public DialogConfirmContent(CoroutineScope scope, PendingImport pending, ImeDatabase database, Context context,
            String successText, MutableState pendingState) {
        // The backup form reorders its arguments: pendingState becomes dialogState, and pending
        // and successText become first and second, kind 1.
        this(scope, context, database, pendingState, pending, successText, 1);
    }

    /**
     * Any other kind, such as 2, is built only through this constructor.
     */
    DialogConfirmContent(CoroutineScope scope, Context context, ImeDatabase database, MutableState dialogState,
            Object first, Object second, int kind) {
        this.scope = scope;
        this.context = context;
        this.database = database;
        this.dialogState = dialogState;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passing this as the first argument makes the no-argument invoke the button's click.
        Material.button(this, null, true, null, null, null, null, null, StringResources.content(R.string.settings_confirm),
                (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // For a backup, dialogState holds the PendingImport itself, so closing means null. The
        // other dialogs hold a Boolean set to false.
        this.dialogState.setValue(this.kind == 1 ? null : Boolean.FALSE);
        // first was captured at construction, so the job still gets the PendingImport after
        // dialogState is cleared above.
        CoroutineHelper.launch(this.scope, null,
                new SettingsJob(this.kind, this.context, this.database, this.first, this.second), 0);
        return Unit.INSTANCE;
    }
}
