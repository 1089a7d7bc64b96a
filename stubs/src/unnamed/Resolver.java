// Stand-in for Compose's FontFamilyResolverImpl (loaders and typeface adapter).
package unnamed;

public class Resolver {
    public AsyncFontLoader asyncLoader;
    public PlatformFontLoader platformLoader;
    public Loader fallbackLoader;
    public Resolver typefaceAdapter;
    public Object platformResolver;
}
