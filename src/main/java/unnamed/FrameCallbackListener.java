/*
 * Gives listeners empty default handlers for frame ticks and input events.
 */
package unnamed;

public interface FrameCallbackListener extends NodeBehavior, TimedCallback {

    @Override
    default void onFrame(long time) {}

    default void onEvent(InputEvent pointerEvent) {
    }
}
