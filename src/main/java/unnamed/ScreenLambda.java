/*
 * A Function2 with two roles chosen by kind, each built by its own public constructor. The
 * three-argument constructor makes kind 0. When invoked, it reads the context from the composition
 * and passes the scope, database and dialog flag on to DialogConfirmContent kind 2. The
 * five-argument constructor keeps drawSettingsScreen's arguments so that screen can be recomposed
 * on its own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * Kind 6 recomposes drawSettingsScreen. Kind 0 is the "clear user phrases" dialog's confirm button,
 * DialogConfirmContent's kind 2.
 */
public final class ScreenLambda implements Function2 {
    public final CoroutineScope scope;
    public final ImeDatabase database;
    public final MutableState showDialog;
    public final SettingsState settings;
    public final Function0 onOpenUserPhrases;
    public final ModifierChain modifier;
    /**
     * drawSettingsScreen's change flags. invoke sets bit 0 on them so the screen's body runs
     * instead of being skipped.
     */
    public final int changed;
    public final int kind;

    public ScreenLambda(CoroutineScope scope, ImeDatabase database, MutableState showDialog) {
        this(scope, database, showDialog, null, null, null, 0, 0);
    }

    /**
     * invoke treats every nonzero kind the same way and redraws the settings screen.
     */
    public ScreenLambda(SettingsState settings, Function0 onOpenUserPhrases, ModifierChain modifier, int changed, int kind) {
        this(null, null, null, settings, onOpenUserPhrases, modifier, changed, kind);
    }

    private ScreenLambda(CoroutineScope scope, ImeDatabase database, MutableState showDialog, SettingsState settings,
            Function0 onOpenUserPhrases, ModifierChain modifier, int changed, int kind) {
        this.scope = scope;
        this.database = database;
        this.showDialog = showDialog;
        this.settings = settings;
        this.onOpenUserPhrases = onOpenUserPhrases;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.kind == 0) {
            // The context is looked up in the composition on every call instead of being stored in
            // a field.
            Context context = (Context) ((Composer) composer).consume(LocalKeys.LOCAL_CONTEXT);
            return new DialogConfirmContent(this.scope, context, this.database, this.showDialog, null, null, 2)
                    .invoke(composer, ignored);
        }
        // Hands on the saved settings, callback and modifier unchanged, so the screen redraws with
        // the arguments it was last given.
        CoroutineBuilder.drawSettingsScreen(this.settings, this.onOpenUserPhrases, this.modifier, (Composer) composer,
                this.changed | 1);
        return Unit.INSTANCE;
    }
}
