// Stand-in for Compose's Stroke draw style.
package unnamed;

/**
 * Holds no path effect, unlike Compose's Stroke.
 */
public class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = join;
    }
}
