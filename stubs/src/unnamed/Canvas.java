// Stand-in for Compose's Canvas and PlacementScope (both meanings; not android.graphics.Canvas).
package unnamed;

public class Canvas {
    public long size;
    public Object transform;
    public float density = 1.0f;

    public long getSize() {
        return size;
    }

    public Canvas getCanvas() {
        return this;
    }

    /**
     * Does nothing, unlike Compose's Canvas, whose save keeps the drawing state for a later
     * restore.
     */
    public void save() {
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public static void place(Canvas scope, Drawer placeable, int x, int y) {
    }

    public static void placeMirrored(Canvas scope, Drawer placeable, int x, int y) {
    }
}
