// Stand-in for the completion a shown text toolbar is awaited on.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class ActionCompletion {
    val deferred = CompletableDeferred<Unit>()
}
