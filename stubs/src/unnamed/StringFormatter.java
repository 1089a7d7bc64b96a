// Stand-in for Compose's canvas restore after a clip (withSaveLayer/restore).
package unnamed;

public final class StringFormatter {
    public static void restore(Canvas canvas, long size) {
        canvas.size = size;
    }
}
