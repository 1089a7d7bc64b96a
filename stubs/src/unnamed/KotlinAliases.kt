// Stand-in for kotlin/kotlinx types that the Kotlin files name under other names: aliases of the real types, and their compiled-call forms.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

typealias CoroutineFrame = Continuation<Any?>
typealias PendingContinuation = Continuation<Any?>
typealias ExecutionContext = CoroutineContext
typealias ContextElementBase = CoroutineContext.Element
typealias ContextDispatcher = kotlin.coroutines.ContinuationInterceptor
typealias LaunchScope = CoroutineScope
typealias TaskScope = CoroutineScope
typealias ComposeJob = kotlinx.coroutines.Job
typealias ValueFlow = Flow<Any?>
typealias StateFlowHolder = MutableStateFlow<Any?>
typealias SharingStart = SharingStarted
typealias OverflowMode = kotlinx.coroutines.channels.BufferOverflow
typealias TransactionBlock = (Any?) -> Any?

/** EntryCounter's one flag under the names the Kotlin files use. */
var EntryCounter.flag: Boolean
    get() = found
    set(value) {
        found = value
    }

var EntryCounter.handled: Boolean
    get() = found
    set(value) {
        found = value
    }

fun CoroutineScope.taskContext(): CoroutineContext = coroutineContext

suspend fun Flow<Any?>.collectInto(collector: FlowCollector<Any?>) = collect(collector)

fun MutableStateFlow<Any?>.subscriptionCount(): StateFlow<Int> = subscriptionCount

/** A null expected value sets unconditionally. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}

fun SharingStarted.commandsFor(subscriptionCount: StateFlow<Int>) = command(subscriptionCount)

/** resume(value): the value as a successful Result. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
