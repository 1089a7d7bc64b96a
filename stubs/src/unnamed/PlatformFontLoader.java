// Stand-in for Compose's PlatformFontLoader.
package unnamed;

public interface PlatformFontLoader {
    Object load(Font font);
}
