// Stand-in for kotlinx.coroutines.flow.FlowCollector in its compiled form (emit with an explicit continuation, not a suspend call).
package unnamed

import kotlin.coroutines.Continuation

interface FlowProducer {
    fun emit(value: Any?, continuation: Continuation<Any?>?): Any?
}
