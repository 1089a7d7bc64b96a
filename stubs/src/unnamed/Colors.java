// Stand-in for Compose's Color functions (androidx.compose.ui.graphics): sRGB colours packed as ARGB in the high 32 bits.
package unnamed;

public final class Colors {
    public static final long UNSPECIFIED = 16L;

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static long withAlpha(float alpha, long color) {
        return of(Math.round(alpha * 255) << 24 | toArgb(color) & 0xffffff);
    }

    public static long of(int argb) {
        return (long) argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
