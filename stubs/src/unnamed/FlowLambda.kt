// Stand-in for Compose's snapshotFlow over a read block.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowLambda(val kind: Int, val block: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit((block as suspend (Any?) -> Any?)(null))
    }
}
