// Stand-in for Compose's font synthesis helper, and Throwable.addSuppressed.
package unnamed;

public final class Typefaces {
    public static Object synthesize(Object synthesis, Object typeface, Font font, Locator weight, int style) {
        // Returns the typeface unchanged; Compose's synthesis can apply fake bold or italic
        // instead.
        return typeface;
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
