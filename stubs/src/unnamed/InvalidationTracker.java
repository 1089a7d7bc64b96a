// Stand-in for Room's InvalidationTracker (androidx.room). No job observes tables, so it only holds
// the state that the open delegate and the transaction path touch.
package unnamed;

import java.util.Map;

public final class InvalidationTracker {
    public final TrackerConfig config = new TrackerConfig();
    public final Object trackerLock = new Object();
    public final InvalidationTracker refresher = this;
    public final Object onScheduled = null;
    public final Object onCompleted = null;

    public InvalidationTracker(FlowDispatch database, Map shadowTables, Map viewTables, String... tableNames) {
    }

    public final void refreshAsync(Object onScheduled, Object onCompleted) {
    }
}
