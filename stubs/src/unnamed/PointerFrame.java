// Stand-in for Compose UI's PointerEvent (androidx.compose.ui.input.pointer): the changes of one touch event.
package unnamed;

import java.util.List;

public final class PointerFrame {
    public final List<PointerChange> changes;

    public PointerFrame(List<PointerChange> changes) {
        this.changes = changes;
    }
}
