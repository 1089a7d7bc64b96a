// Stand-in for an event queued on an EventDispatcher.
package unnamed

interface PendingEvent {
    fun dispatchTo(target: Any?)
}
