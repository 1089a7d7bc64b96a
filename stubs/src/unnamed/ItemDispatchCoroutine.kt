// Stand-in for the coroutine that hands a channel's newest item to its consumer.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ItemDispatchCoroutine(
    val item: Any?,
    val consumer: ItemConsumer,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        consumer.consume(item, first, second)
    }
}
