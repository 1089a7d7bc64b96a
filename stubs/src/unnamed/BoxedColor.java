// Stand-in for Compose's boxed Color (androidx.compose.ui.graphics): a packed colour as an object.
package unnamed;

public final class BoxedColor {
    public final long value;

    private BoxedColor(long value) {
        this.value = value;
    }

    public static BoxedColor box(long value) {
        return new BoxedColor(value);
    }
}
