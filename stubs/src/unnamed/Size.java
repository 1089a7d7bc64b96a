// Stand-in for Compose's Size (packed width/height floats).
package unnamed;

public class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }
}
