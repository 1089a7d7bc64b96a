/*
 * Callback for a document pick in the backup import flow. It holds the coroutine scope, the
 * context, three error-message format strings and the pending-import state, and forwards all of
 * them into an ImeActionCoroutine launched in that scope for each non-null Uri it receives.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ImportResultHandler implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    /**
     * The three format strings are handed on unchanged; this class never formats them itself.
     */
    public final String unknownFieldFormat;
    public final String invalidPhraseFormat;
    public final String invalidFrequencyFormat;
    /**
     * The launched coroutine receives this same state holder, so anything it stores there is seen
     * by whoever reads it.
     */
    public final MutableState pendingImport;
    public final int kind;

    public ImportResultHandler(CoroutineScope scope, Context context, String unknownFieldFormat,
            String invalidPhraseFormat, String invalidFrequencyFormat, MutableState pendingImport, int kind) {
        this.scope = scope;
        this.context = context;
        this.unknownFieldFormat = unknownFieldFormat;
        this.invalidPhraseFormat = invalidPhraseFormat;
        this.invalidFrequencyFormat = invalidFrequencyFormat;
        this.pendingImport = pendingImport;
        this.kind = kind;
    }

    /**
     * Parses the picked backup (ImeActionCoroutine case 5); a parsed one waits in pendingImport
     * for the dialog's confirm. A cancelled pick (null) does nothing.
     */
    @Override
    public final Object invoke(Object uri) {
        if (uri != null) {
            CoroutineHelper.launch(this.scope, null,
                    new ImeActionCoroutine(this.context, (Uri) uri, this.unknownFieldFormat, this.invalidPhraseFormat,
                            this.invalidFrequencyFormat, this.pendingImport), 0);
        }
        // Unit is returned whether or not a coroutine was started, since the callback must return
        // an object.
        return Unit.INSTANCE;
    }
}
