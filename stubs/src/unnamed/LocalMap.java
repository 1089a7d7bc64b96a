// Stand-in for Compose's CompositionLocalMap (androidx.compose.runtime).
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }
}
