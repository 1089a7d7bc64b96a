// Stand-in for Compose's Fill draw style.
package unnamed;

public final class Defaults {
    public static final Object FILL = new Object();
}
