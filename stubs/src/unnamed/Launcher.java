// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher: starts the contract's intent for a result and hands the result to the latest callback.
package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class Launcher implements DocumentPicker {
    public final ComponentActivity activity;
    public final int requestCode;
    public ExportAction contract;
    public Function1 onResult;

    public Launcher(ComponentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void launch(Object input) {
        // Starts the intent with startActivityForResult and a request code, not through an
        // activity result registry as androidx does.
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    public void deliver(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }
}
