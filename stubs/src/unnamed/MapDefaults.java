// Stand-in for kotlin's emptyMap() as the default alignment lines.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapDefaults {
    public static final Map defaultLines = Collections.emptyMap();
}
