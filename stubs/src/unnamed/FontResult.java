// Stand-in for Compose's first-font result (pending fonts and the initial typeface).
package unnamed;

public class FontResult {
    public final Object pending;
    public final Object value;

    public FontResult(Object pending, Object value) {
        this.pending = pending;
        this.value = value;
    }
}
