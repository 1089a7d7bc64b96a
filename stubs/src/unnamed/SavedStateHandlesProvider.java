// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandlesProvider: takes its part of the registry's restored state once.
package unnamed;

import android.os.Bundle;

public final class SavedStateHandlesProvider implements StateProvider {
    public final SavedStateRegistry registry;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void performRestore() {
        if (restored) {
            return;
        }
        restored = true;
        Bundle state = registry.restoredState;
        // Reads the key without consuming it, unlike the library's consumeRestoredStateForKey.
        restoredState = state != null ? state.getBundle("androidx.lifecycle.internal.SavedStateHandlesProvider") : null;
    }
}
