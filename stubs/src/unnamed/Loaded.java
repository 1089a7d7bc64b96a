// Stand-in for Compose's AsyncFontListLoader.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class Loaded {
    public final List fonts;
    public final Object initial;
    public final Request request;
    public final FontCache cache;
    public final Function1 onCompletion;
    public final PlatformFontLoader platformLoader;

    public Loaded(List fonts, Object initial, Request request, FontCache cache, Function1 onCompletion, PlatformFontLoader platformLoader) {
        this.fonts = fonts;
        this.initial = initial;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.platformLoader = platformLoader;
    }
}
