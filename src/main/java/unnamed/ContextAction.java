/*
 * Click action that opens the system input method settings screen through the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 25 opens the system's input method settings, where the keyboard is enabled.
     */
    @Override
    public final Object invoke() {
        // The intent has no new-task flag, so context must be an Activity. From other contexts
        // Android's startActivity throws.
        this.context.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        return Unit.INSTANCE;
    }
}
