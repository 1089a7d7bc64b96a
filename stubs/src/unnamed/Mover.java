// Stand-in for Compose's OffsetNode (offsets and RTL mirroring).
package unnamed;

public class Mover {
    public boolean mirrored;
    public float offsetX;
    public float offsetY;
}
