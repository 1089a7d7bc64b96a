// Stand-in for kotlin/kotlinx calls that the Kotlin files make under other names: a BooleanRef-like flag, a compare-and-set update and resume(value).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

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

/** A null expected value sets unconditionally. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}

/** resume(value): the value as a successful Result. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
