// Stand-in for Compose's SolidColor brush.
package unnamed;

public class SolidBrush implements Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
