// Stand-in for the Recomposer's runner (start value and dispatcher).
package unnamed

import kotlin.coroutines.CoroutineContext

class SessionController(val startValue: Any?, val dispatcher: CoroutineContext)
