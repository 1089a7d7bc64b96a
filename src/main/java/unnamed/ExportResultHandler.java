package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.renvirix.app.rakurakuime.data.ImeDatabase;

public final class ExportResultHandler implements Function1 {
    public final CoroutineScope scope;
    public final ImeDatabase database;
    public final Context context;
    public final Object target;
    public final int kind;

    public ExportResultHandler(CoroutineScope scope, ImeDatabase database, Context context, Object target, int kind) {
        this.scope = scope;
        this.database = database;
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Handles the document the user picked; a cancelled pick (null) does nothing. Kind 7 writes
     * the backup there, 13 the phrase CSV (target is the success format); kind 4 imports a phrase
     * CSV (target is the phrase list to reload).
     */
    @Override
    public final Object invoke(Object uri) {
        if (uri == null) {
            return Unit.INSTANCE;
        }
        Object job;
        switch (this.kind) {
            case 7:
                // SettingsJob kind 3 writes the backup; target is passed on as its second value.
                job = new SettingsJob(3, this.context, this.database, uri, this.target);
                break;
            case 13:
                job = new SuspendBlock(this.database.userPhraseDao(), this.context, uri, this.target, 13);
                break;
            // Any kind other than 7 and 13 imports a phrase CSV.
            default:
                job = new SettingsJob(4, this.context, this.database, uri, this.target);
        }
        // The job runs in scope, so it is cancelled when that scope ends.
        CoroutineHelper.launch(this.scope, null, job, 0);
        return Unit.INSTANCE;
    }
}
