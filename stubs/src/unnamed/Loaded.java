// Stand-in for Compose's AsyncFontListLoader.
package unnamed;

import java.util.List;

public class Loaded {
    public final List fonts;
    public final Object initial;
    public final Request request;
    public final FontCache cache;
    public final SqlAction onCompletion;
    public final PlatformFontLoader platformLoader;

    public Loaded(List fonts, Object initial, Request request, FontCache cache, SqlAction onCompletion, PlatformFontLoader platformLoader) {
        this.fonts = fonts;
        this.initial = initial;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.platformLoader = platformLoader;
    }
}
