// Stand-in for Compose's TypefaceResult.Immediate.
package unnamed;

public class Immediate {
    public final Object value;
    public final boolean cacheable;

    public Immediate(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
