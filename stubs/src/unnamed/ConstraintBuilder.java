// Stand-in for Compose's Constraints, packed here as four 16-bit values (0xFFFF = infinity).
package unnamed;

public final class ConstraintBuilder {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) | part(maxWidth) << 16 | part(minHeight) << 32 | part(maxHeight) << 48;
    }

    public static int get(long constraints, int index) {
        int value = (int) (constraints >>> (16 * index) & 0xFFFF);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    // Clamps each bound of inner into the range of outer.
    public static long constrain(long outer, long inner) {
        int minW = get(outer, 0), maxW = get(outer, 1), minH = get(outer, 2), maxH = get(outer, 3);
        return create(clamp(get(inner, 0), minW, maxW), clamp(get(inner, 1), minW, maxW),
                clamp(get(inner, 2), minH, maxH), clamp(get(inner, 3), minH, maxH));
    }

    /**
     * Bounds of 65535 or more read back as infinity in this stub.
     */
    private static long part(int value) {
        return Math.min(value, 0xFFFF);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
