// Stand-in for the stdlib's SuspendLambda (kotlin.coroutines.jvm.internal).
package unnamed

import kotlin.coroutines.Continuation

/**
 * The arity is dropped, unlike the stdlib's SuspendLambda, which reports it.
 */
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : ContinuationFrame(completion)
