package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.renvirix.app.rakurakuime.R;
import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * Kind 6 recomposes drawSettingsScreen. Kind 0 is the "clear user phrases" dialog's confirm
 * button; its click closes the dialog and deletes every user phrase in kind 1, a block run on IO.
 */
public final class ScreenLambda implements Function2, Callback {
    public final CoroutineScope scope;
    public final ImeDatabase database;
    public final MutableState showDialog;
    public final SettingsState settings;
    public final Callback onOpenUserPhrases;
    public final ModifierChain modifier;
    public final int changed;
    public final int kind;

    public ScreenLambda(CoroutineScope scope, ImeDatabase database, MutableState showDialog) {
        this(scope, database, showDialog, null, null, null, 0, 0);
    }

    public ScreenLambda(SettingsState settings, Callback onOpenUserPhrases, ModifierChain modifier, int changed, int kind) {
        this(null, null, null, settings, onOpenUserPhrases, modifier, changed, kind);
    }

    private ScreenLambda(CoroutineScope scope, ImeDatabase database, MutableState showDialog, SettingsState settings,
            Callback onOpenUserPhrases, ModifierChain modifier, int changed, int kind) {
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
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Material.button(this, null, true, null, null, null, null, null,
                        StringResources.content(R.string.settings_confirm), (Composer) first, 0, 2);
                break;
            case 1:
                this.database.userPhraseDao().deleteAll();
                break;
            default:
                CoroutineBuilder.drawSettingsScreen(this.settings, this.onOpenUserPhrases, this.modifier, (Composer) first,
                        this.changed | 1);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.showDialog.setValue(Boolean.FALSE);
        CoroutineHelper.launch(this.scope, Dispatchers.getIO(),
                new ScreenLambda(null, this.database, null, null, null, null, 0, 1), 0);
        return UnitValue.INSTANCE;
    }
}
