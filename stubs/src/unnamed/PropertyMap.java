// Stand-in for Compose's semantics property map.
package unnamed;

import java.util.HashMap;

public class PropertyMap extends HashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
