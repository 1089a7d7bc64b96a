// Stand-in for the stdlib's BaseContinuationImpl/ContinuationImpl (kotlin.coroutines.jvm.internal): a compiled suspend frame.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationFrame(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** Gets the raw form of kotlin.Result (a value, or a failure that ResultUtils.throwOnFailure throws). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** Runs the frame; a finished frame resumes its completion, looping over frames instead of recursing. */
    final override fun resumeWith(result: Result<Any?>) {
        var frame = this
        var current = result
        while (true) {
            val done = frame.completion!!
            val outcome = try {
                val raw = current.exceptionOrNull()?.let { ResultUtils.failureOf(it) } ?: current.getOrNull()
                val value = frame.invokeSuspend(raw)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Unlike the stdlib, a finished frame does not release its intercepted continuation
            // here.
            if (done is ContinuationFrame) {
                frame = done
                current = outcome
                continue
            }
            done.resumeWith(outcome)
            return
        }
    }
}
