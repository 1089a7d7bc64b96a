// Stand-in for Compose's LRU font-result cache.
package unnamed;

import android.util.LruCache;

public class LruStore extends LruCache<Object, Object> {
    public LruStore() {
        super(16);
    }
}
