// Stand-in for androidx.lifecycle's CreationExtras: the real class, its entries readable as the project's `map` field.
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    // The real class's own map, so the real provider copies these entries.
    public final LinkedHashMap map = (LinkedHashMap) getMap$lifecycle_viewmodel();

    @Override
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }
}
