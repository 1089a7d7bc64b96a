// Stand-in for Compose's FontListFontFamilyTypefaceAdapter (cache and load scope).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class AsyncFontLoader {
    public FontCache cache;
    public CoroutineScope scope;
}
