// Stand-in for a per-frame callback.
package unnamed;

public interface TimedCallback {
    void onFrame(long time);
}
