// Stand-in for the stdlib's RestrictedSuspendLambda (kotlin.coroutines.jvm.internal).
package unnamed

import kotlin.coroutines.Continuation

abstract class RestrictedSuspendLambdaBase(completion: Continuation<Any?>?) : ContinuationFrame(completion) {
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>
}
