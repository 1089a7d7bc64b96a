// Stand-in for androidx.savedstate's SavedStateRegistry and its controller: the restored state and the named state providers.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class SavedStateRegistry {
    public final HashMap<String, StateProvider> providers = new HashMap<>();
    public Bundle restoredState;

    public void performRestore(Bundle savedState) {
        restoredState = savedState;
    }

    public StateProvider getProvider(String name) {
        return providers.get(name);
    }
}
