// Stand-in for a context-menu action awaited until complete.
package unnamed

import kotlinx.coroutines.Deferred

class ActionState(val completion: Deferred<Any?>)
