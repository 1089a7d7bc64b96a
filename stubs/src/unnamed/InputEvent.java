// Stand-in for Compose's PointerEvent.
package unnamed;

public interface InputEvent {
}
