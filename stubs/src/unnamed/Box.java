// Stand-in for Compose's DrawScope drawing helpers (drawOutline, drawRect, drawCircle).
package unnamed;

public abstract class Box extends DrawScope {
    public float density = 1.0f;

    public float toPx(float dp) {
        return dp * density;
    }

    /**
     * Draws nothing, unlike Compose's drawOutline, which paints the shape.
     */
    public static void drawShape(DrawScope scope, Modifier shape, Painter brush, float alpha, Object style, int mask) {
    }

    public static void drawBackground(DrawScope scope, Painter brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    public static void drawCircle(Box scope, long color, float radius, long center, Object style, int mask) {
    }
}
