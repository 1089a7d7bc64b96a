// Stand-in for Compose's AsyncTypefaceCache (LRU results and permanent misses).
package unnamed;

import androidx.collection.MutableScatterMap;

public class FontCache {
    public final CacheLock lock = new CacheLock();
    public final LruStore results = new LruStore();
    public final MutableScatterMap<Object, Object> misses = new MutableScatterMap<>(6);
}
