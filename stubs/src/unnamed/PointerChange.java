// Stand-in for Compose UI's PointerInputChange (androidx.compose.ui.input.pointer): one pointer in one event.
package unnamed;

public final class PointerChange {
    public final long id;
    /** x in the high 32 bits, y in the low 32, as float bits, in pixels from the view's top left. */
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerChange(long id, float x, float y, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.position = Geometry.pack(x, y);
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    /** changedToUpIgnoreConsumed: the pointer was down and is now up. */
    public static boolean isReleased(PointerChange change) {
        return change != null && change.previousPressed && !change.pressed;
    }
}
