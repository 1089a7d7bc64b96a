/*
 * Runs one of five suspending jobs picked by caseId, each written as a resumable state machine in
 * which label records the await to resume after and state keeps a value across it. Case 0 shows a
 * floating action mode on a view and waits for it to complete, and case 1 publishes an action in a
 * holder while the action runs. Case 2 loads from a Producer and turns failures into status
 * results, case 3 parses a file with one retry, and case 4 runs a block inside a database
 * transaction. invoke builds a fresh instance from state and arg and starts it, and the private
 * helpers hold the shared cleanup and error mapping.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewActionCoroutine : SuspendLambdaBase, (Any?) -> Any? {
    var label: Int = 0
    val caseId: Int
    val arg: Any?
    var state: Any?

    constructor(state: Any?, arg: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(1, continuation) { this.caseId = caseId; this.state = state; this.arg = arg }
    /**
     * The two-argument form leaves state null; cases 2 and 3 use it and later store a Throwable or
     * a stream there across a suspension.
     */
    constructor(arg: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(1, continuation) { this.caseId = caseId; this.arg = arg; this.state = null }

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>?
        return when (caseId) {
            // Any caseId outside 0 to 3 falls to the database case, which gives the new instance
            // caseId 4.
            0 -> ViewActionCoroutine(state as ViewActionState, arg as ToolbarRequest, continuation, 0).invokeSuspend(Unit)
            1 -> ViewActionCoroutine(state as ActionHolder, arg as ActionState, continuation, 1).invokeSuspend(Unit)
            2 -> ViewActionCoroutine(arg as Producer, continuation, 2).invokeSuspend(Unit)
            3 -> ViewActionCoroutine(arg as FileSource, continuation, 3).invokeSuspend(Unit)
            else -> ViewActionCoroutine(state as LocalDatabase, arg as (Any?) -> Any?, continuation, 4).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val owner = state as ViewActionState
                val session = owner.session
                val view = owner.view
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // completion is shared by the callback and the posted runnable, and the
                        // body suspends on its deferred until something completes it.
                        val completion = ActionCompletion()
                        val request = arg as ToolbarRequest
                        var callback = ActionCallback(
                            completion,
                            ActionStep(owner, request, 0),
                            ActionStep(owner, request, 1),
                            view
                        )
                        val wrapper = owner.callbackWrapper
                        // A wrapper may replace the callback, but a null return keeps the
                        // original.
                        if (wrapper != null) {
                            callback = wrapper.invoke(callback) as ActionCallback? ?: callback
                        }
                        // An action mode may only be started on the view's own looper, so calls
                        // from any other thread post a runnable that carries this call's callback.
                        if (Looper.myLooper() !== view.handler?.looper) {
                            // The runnable is kept in showRunnable so that cleanup can remove it
                            // if it has not run yet.
                            val posted = ActionRunnable(owner, callback, completion, 0).also { owner.showRunnable = it }
                            view.post(posted)
                        } else {
                            // A null action mode means nothing is shown, so the body ends at once
                            // without waiting, after releasing the session.
                            val actionMode = view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                                ?: run { session.release(); cleanup(owner, view); return Unit }
                            owner.actionMode = actionMode
                        }
                        // The mode is either started here or posted, and the wait is the same in
                        // both cases. An exception while waiting, including cancellation, releases
                        // the session and cleans up before it propagates.
                        try {
                            label = 1
                            if (DeferredValue.await(completion.deferred, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            session.release()
                            cleanup(owner, view)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            session.release()
                            cleanup(owner, view)
                            throw e
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Normal completion also releases the session and cleans up, so the early return,
                // a failure and a success all end the same way.
                session.release()
                cleanup(owner, view)
                return Unit
            }
            1 -> {
                val action = arg as ActionState
                val current = (state as ActionHolder).current
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            // current holds the action only while this body waits on its
                            // completion, and every exit, normal or failed, resets it to null.
                            current.value = action
                            label = 1
                            if (DeferredValue.await(action.completion, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            current.value = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            current.value = null
                            throw e
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                current.value = null
                return Unit
            }
            2 -> {
                val source = arg as Producer
                // A failed load is turned into a failure result carrying the reader's status code
                val outcome: Any? = when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            label = 1
                            // If produce suspends, its value arrives at label 1.
                            val produced = Producer.produce(source, true, this)
                            if (produced === suspended) return suspended
                            produced as ProduceResult?
                        } catch (e: Throwable) {
                            // failureResult may itself suspend while reading the status; the
                            // suspended marker it returns is checked after this when.
                            failureResult(source, e)
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            result as ProduceResult?
                        } catch (e: Throwable) {
                            failureResult(source, e)
                        }
                    }
                    2 -> {
                        // This label resumes after the status read suspended, so state holds the
                        // saved error and result holds the status number.
                        val error = state as Throwable
                        ResultUtils.throwOnFailure(result)
                        ProduceFailure(error, (result as Number).toInt())
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (outcome === suspended) return suspended
                // A loaded result and a failure alike are returned inside a ResultPair with true.
                return ResultPair(outcome as ProduceResult?, true)
            }
            3 -> {
                val source = arg as FileSource
                // Labels 0 and 1 belong to the first attempt, and label 2 is the retry after a
                // FileNotFoundException.
                if (label == 0 || label == 1) {
                    if (label == 0) ResultUtils.throwOnFailure(result)
                    try {
                        val stream: FileInputStream
                        var parsed: Any? = result
                        if (label == 0) {
                            stream = FileInputStream(source.file)
                            try {
                                // The stream is kept in state so that a resumed call can close it.
                                state = stream
                                label = 1
                                parsed = StreamParser.parse(stream)
                                if (parsed === suspended) return suspended
                            } catch (e: Throwable) {
                                // On a parse failure the stream and the error are passed to
                                // closeFinally before the error is rethrown.
                                CloseUtils.closeFinally(stream, e)
                                throw e
                            }
                        } else {
                            stream = state as FileInputStream
                            try {
                                ResultUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                CloseUtils.closeFinally(stream, e)
                                throw e
                            }
                        }
                        // A successful parse closes the stream and returns the parsed value
                        // unchanged.
                        CloseUtils.closeFinally(stream, null)
                        return parsed
                    } catch (e: FileNotFoundException) {
                        // retried below if the file exists after all
                    }
                    // A file that does not exist yields an EmptyResult, not an error. If the file
                    // does exist, the open and parse are tried once more, with errors mapped by
                    // fileError.
                    if (!source.file.exists()) return EmptyResult(true)
                    val stream = try {
                        FileInputStream(source.file)
                    } catch (e: Exception) {
                        throw fileError(source, e)
                    }
                    val parsed = try {
                        state = stream
                        label = 2
                        StreamParser.parse(stream)
                    } catch (e: Throwable) {
                        closeAndRethrow(source, stream, e)
                    }
                    // A suspended retry resumes at label 2, which takes the stream back from
                    // state.
                    if (parsed === suspended) return suspended
                    return closeParsed(source, stream, parsed)
                } else if (label == 2) {
                    val stream = state as FileInputStream
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        closeAndRethrow(source, stream, e)
                    }
                    return closeParsed(source, stream, result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val database = state as LocalDatabase
                var outcome: Any? = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        database.assertNotMainThread()
                        database.assertNotMainThread()
                        val db = database.openHelper().writableDatabase()
                        // Outside a transaction the invalidation tracker is synced first through a
                        // blocking run, and Thread.interrupted clears the thread's interrupted
                        // status before that run.
                        if (!db.inTransaction()) {
                            val tracker = database.invalidationTracker()
                            val syncTask = TrackerSyncTask(tracker, null, 3)
                            Thread.interrupted()
                            val blockingTask = BlockingTask(syncTask, null, 5)
                            CoroutineHelper.runBlocking(EmptyCoroutineContext, blockingTask)
                        }
                        // With write-ahead logging a non-exclusive transaction is begun; otherwise
                        // beginTransaction is used.
                        if (db.delegate.isWriteAheadLoggingEnabled) db.beginTransactionNonExclusive() else db.beginTransaction()
                        try {
                            val block = arg as (Any?) -> Any?
                            label = 1
                            // The block receives this instance as its continuation, so if the
                            // block suspends, its result resumes this body at label 1 and becomes
                            // outcome.
                            outcome = block.invoke(this)
                            if (outcome === suspended) return suspended
                        } catch (e: Throwable) {
                            database.finish()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            database.finish()
                            throw e
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // The transaction is marked successful only after the block returns. A failure
                // here still ends the transaction through finish before it is rethrown.
                try {
                    database.openHelper().writableDatabase().setTransactionSuccessful()
                } catch (e: Throwable) {
                    database.finish()
                    throw e
                }
                database.finish()
                // The block's result is returned only after the transaction has been ended.
                return outcome
            }
        }
    }

    /**
     * state and label are set before the read, so if readStatus suspends, resumption lands at
     * label 2 and builds the same ProduceFailure there.
     */
    private fun failureResult(source: Producer, error: Throwable): Any? {
        val reader = source.statusReader()
        state = error
        label = 2
        val status = reader.readStatus()
        if ((status as Any?) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return ProduceFailure(error, status.toInt())
    }

    /**
     * Only a missing file is mapped to a new error built from the file's parent directory; other
     * exceptions are returned unchanged.
     */
    private fun fileError(source: FileSource, error: Exception): Throwable =
        if (error is FileNotFoundException) FileErrors.missingFile(source.file.parent, error) else error

    /**
     * Passes the stream and the error to closeFinally and rethrows the error. An Exception from
     * either step is mapped by fileError, while an Error passes through unmapped.
     */
    private fun closeAndRethrow(source: FileSource, stream: FileInputStream, error: Throwable): Nothing {
        try {
            CloseUtils.closeFinally(stream, error)
            throw error
        } catch (e: Exception) {
            throw fileError(source, e)
        }
    }

    /**
     * A failure while closing is mapped by fileError instead of returning the parsed value.
     */
    private fun closeParsed(source: FileSource, stream: FileInputStream, parsed: Any?): Any? {
        try {
            CloseUtils.closeFinally(stream, null)
            return parsed
        } catch (e: Exception) {
            throw fileError(source, e)
        }
    }

    /**
     * Ends the current transaction and, once no transaction remains open, starts an asynchronous
     * refresh of the invalidation tracker with its two callbacks.
     */
    private fun LocalDatabase.finish() {
        openHelper().writableDatabase().endTransaction()
        if (!inTransaction()) {
            val tracker = invalidationTracker()
            tracker.refresher.refreshAsync(tracker.onScheduled, tracker.onCompleted)
        }
    }

    /**
     * Off the view's looper the hide runnable is posted, created once and cached in hideRunnable;
     * on that looper the action mode is finished directly. In both cases a pending show is removed
     * and actionMode is cleared at once, so a later call sees no mode even before the post runs.
     */
    private fun cleanup(state: ViewActionState, view: View) {
        if (Looper.myLooper() !== view.handler?.looper) {
            view.post(state.hideRunnable ?: TaskRunnable(3, state).also { state.hideRunnable = it })
        } else {
            state.actionMode?.finish()
        }
        state.showRunnable?.let { view.removeCallbacks(it) }
        state.actionMode = null
    }
}
