// Stand-in for the consumer of a conflated channel's newest item.
package unnamed

import androidx.compose.runtime.MutableState

interface ItemConsumer {
    suspend fun consume(item: Any?, first: MutableState<*>, second: MutableState<*>)
}
