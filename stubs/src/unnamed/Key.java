// Stand-in for Compose's AsyncTypefaceCache.Key.
package unnamed;

public final class Key {
    public final Font font;

    public Key(Font font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).font == font;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(font);
    }
}
