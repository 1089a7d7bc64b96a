// Stand-in for a frame callback posted on a view.
package unnamed;

public interface FrameRunnable extends Runnable {
}
