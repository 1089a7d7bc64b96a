// Stand-in for Compose UI's pointer event callback (androidx.compose.ui.input.pointer).
package unnamed;

public interface PointerCallback {
    void onPointerEvent(PointerFrame frame);
}
