// Stand-in for Compose's DrawContext (size and canvas).
package unnamed;

public class DrawContext {
    public long size;
    public Canvas canvas;

    public long getSize() {
        return size;
    }
}
