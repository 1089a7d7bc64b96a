// Stand-in for the receiver of GestureHandler's gestures.
package unnamed;

public interface GestureCallback {
}
