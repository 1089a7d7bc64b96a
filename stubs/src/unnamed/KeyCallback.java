// Stand-in for Compose's onKeyEvent callback.
package unnamed;

public interface KeyCallback {
    boolean onKeyEvent(Object event);
}
