// Stand-in for androidx.lifecycle's SavedStateHandle: a view model's saved values, default args overlaid by restored state.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedHandle {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public SavedHandle(Bundle restored, Bundle defaultArgs) {
        for (Bundle bundle : new Bundle[] {defaultArgs, restored}) {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    values.put(key, bundle.get(key));
                }
            }
        }
    }
}
