// Stand-in for Compose's DrawScope.drawCircle with its default mask.
package unnamed;

public final class DrawUtils {
    /**
     * Draws nothing here, unlike Compose's drawCircle.
     */
    public static void drawCircle$default(DrawScope scope, Brush brush, long topLeft, long size, long center, ColorFilter filter, int mask) {
    }
}
