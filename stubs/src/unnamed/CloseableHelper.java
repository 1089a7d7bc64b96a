// Stand-in for the library registry that database specs are put in by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CloseableHelper {
    public static final Map<Integer, DatabaseSpec> specs = new HashMap<>();

    public static void registerSpec(int key, DatabaseSpec spec) {
        specs.put(key, spec);
    }
}
