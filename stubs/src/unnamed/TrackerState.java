// Stand-in for Room's invalidation tracker sync state (androidx.room).
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TrackerState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean syncPending;
}
