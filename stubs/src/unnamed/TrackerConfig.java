// Stand-in for Room's invalidation tracker settings (androidx.room).
package unnamed;

public final class TrackerConfig {
    public final TrackerState state = new TrackerState();
    public final boolean tempTableSupported = true;
}
