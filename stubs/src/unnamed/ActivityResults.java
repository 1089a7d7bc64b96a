// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

public final class ActivityResults {
    // One launcher per call site, registered with the activity on first composition; later passes
    // refresh its contract and callback.
    public static Launcher rememberLauncher(ExportAction contract, Function1 onResult, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            Context context = (Context) composer.consume(LocalKeys.LOCAL_CONTEXT);
            while (!(context instanceof ComponentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ComponentActivity activity = (ComponentActivity) context;
            value = new Launcher(activity, activity.launchers.size());
            activity.launchers.add((Launcher) value);
            composer.updateRememberedValue(value);
        }
        Launcher launcher = (Launcher) value;
        launcher.contract = contract;
        launcher.onResult = onResult;
        return launcher;
    }
}
