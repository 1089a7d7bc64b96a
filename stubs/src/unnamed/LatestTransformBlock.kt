// Stand-in for the transform lambda of kotlinx's transformLatest (kotlinx.coroutines.flow): runs the block for each value.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LatestTransformBlock(val block: Any?, completion: Any?, kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        (block as suspend (Any?) -> Any?)(value)
    }
}
