// Stand-in for Compose's PlatformFontLoader.
package unnamed;

public interface PlatformFontLoader {
    Object load(Entry2 font);
}
