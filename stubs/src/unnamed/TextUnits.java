// Stand-in for Compose's TextUnit (packed long).
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0x7fc00000L;

    public static boolean same(long first, long second) {
        return first == second;
    }
}
