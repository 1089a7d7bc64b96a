// Stand-in for kotlin/kotlinx calls that the Kotlin files make under other names: a compare-and-set update.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A null expected value sets unconditionally. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
