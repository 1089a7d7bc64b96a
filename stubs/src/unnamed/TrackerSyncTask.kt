// Stand-in for Room's InvalidationTracker sync step (androidx.room), run before a transaction starts.
package unnamed

class TrackerSyncTask(val tracker: InvalidationTracker, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val state = tracker.config.state
        state.lock.lock()
        try {
            // Only the flag is cleared; Room's sync also updates the observed tables' triggers.
            state.syncPending = false
        } finally {
            state.lock.unlock()
        }
        return Unit
    }
}
