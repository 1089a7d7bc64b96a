/*
 * Implements a single callable object that can act as many different suspending blocks. The
 * private constructor stores a kind code and up to four untyped slots. invoke switches on kind,
 * casts the slots to the types that branch expects, and runs it with the argument as receiver. The
 * public constructors only decide which slots are filled, so each creation site must pass values
 * in the order its branch reads them. The branches cover anchor animation, scroll capture,
 * state-flow sharing, frame loops, prefix suggestions, text classifier access, database
 * transactions, single-running tasks, text loading, tap gestures, event dispatch, CSV phrase
 * backup and a controller session.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import org.renvirix.app.rakurakuime.R
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Several suspending blocks sharing one class; [kind] selects the block that runs.
 */
class SuspendBlock private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fills the slots for kind 11: onTap goes into second, pointerScope into third and onPress
     * into fourth, which are the slots branch 11 reads.
     */
    constructor(
        pointerScope: PointerScope,
        onPress: (suspend (Any?, Any?) -> Any?)?,
        onTap: ((Any?) -> Any?)?,
    ) : this(11, null, onTap, pointerScope, onPress)

    /**
     * Fills only fourth, which is the slot branch 12 reads as its dispatcher.
     */
    constructor(dispatcher: EventDispatcher) : this(12, null, null, null, dispatcher)

    /**
     * Leaves first and second null, so it fits branches such as 6 and 7 that read only third and
     * fourth.
     */
    constructor(third: Any?, fourth: Any?, kind: Int) : this(kind, null, null, third, fourth)

    /**
     * Leaves first null and fits branches 0, 3, 8, 9 and 10, which read second through fourth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind, null, second, third, fourth)

    /**
     * Fits the branches that read all four slots: 1, 2, 4, 13 and the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind, first, second, third, fourth)

    /** A gesture handle (DragGestureCoroutine, ImeActionCoroutine case 1): never run, it holds [current]. */
    constructor() : this(-1, null, null, null, null)

    /** The pending action of a gesture handle: hides the alternates popup shown by the last long press. */
    var current: (() -> Any?)? = null

    /**
     * Every slot is cast to a generic type or function type, so these checks are unavoidable.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 0 to 13 falls through to the else branch.
        when (kind) {
            0 -> {
                // Bundles the receiver with the three slots into a kind-0 NestedSuspendBlock and
                // returns whatever runInScope returns.
                return runInScope(NestedSuspendBlock(receiver, second, third, fourth, null, 0))
            }
            1 -> {
                val state = second as AnchorState
                // When the target in first already equals the settled value, nothing animates and
                // the callback is not invoked.
                if (first == state.settledState.value) {
                    return Unit
                }
                // The motion spec is read from the state at call time, so the animation uses its
                // latest value. The callback runs only after animateTo returns.
                state.animateTo(first, (third as MutableState<Any?>).value as MotionSpec)
                // The callback state may hold null, in which case nothing is called.
                val callback = (fourth as MutableState<Any?>).value as ((Any?) -> Any?)?
                callback?.invoke(state.latestValue())
                return Unit
            }
            2 -> {
                val rect = third as Rect
                // The Rect is converted to IntBounds with the same left, top, right, bottom order.
                // The region returned is converted back and handed to the consumer.
                val bounds = (first as ScrollCaptureHandler).captureRegion(
                    second as ScrollCaptureSession,
                    IntBounds(rect.left, rect.top, rect.right, rect.bottom),
                )
                (fourth as Consumer<Rect>).accept(toAndroidRect(bounds))
                return Unit
            }
            3 -> {
                val state = third as MutableStateFlow<Any?>
                // The receiver's ordinal selects the action. Ordinal 0 collects upstream into the
                // state until cancelled, ordinal 1 does nothing, and ordinal 2 writes fourth back
                // as the state value. Any other ordinal also does nothing.
                when ((receiver as Enum<*>).ordinal) {
                    0 -> (second as Flow<Any?>).collect(state)
                    1 -> {}
                    2 -> {
                        // NO_VALUE in fourth means there is no value to reset to, so a reset
                        // command fails instead of writing the marker into the state.
                        if (fourth === NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.updateState(null, fourth)
                    }
                }
                return Unit
            }
            // Shares upstream into the state flow in third, driven by the SharingStarted policy in
            // first.
            4 -> {
                val upstream = second as Flow<Any?>
                val state = third as MutableStateFlow<Any?>
                val started = first as SharingStarted
                // An eager policy collects at once, with no regard to subscribers, until this
                // coroutine is cancelled.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(state)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // distinctUntilChanged stops a repeated identical command from restarting the
                    // branch-3 block.
                    val commands = started.command(state.subscriptionCount).distinctUntilChanged()
                    // fourth travels to branch 3 as the value used on its reset command.
                    val onCommand = SuspendBlock(upstream, state, fourth, 3)
                    // Runs the block for the latest command only, cancelling the previous run.
                    withBuffer(
                        LatestTransformFlow(
                            LatestTransformBlock(onCommand, null, 0),
                            commands,
                            EmptyCoroutineContext,
                            -2,
                            BufferOverflow.SUSPEND,
                        ),
                        0,
                    ).collect(DiscardingCollector)
                    return Unit
                }
                // This is the lazy path. It waits for the first subscription count accepted by
                // CountPredicateBlock, then collects upstream for good.
                firstMatching(state.subscriptionCount, CountPredicateBlock(2, null))
                upstream.collect(state)
                return Unit
            }
            5 -> {
                // The holder starts at 1.0 and is shared with each frame's FrameCallbackBlock,
                // which may change it. If a frame leaves it at 0.0, the loop waits for a value
                // accepted by FloatPredicateBlock before asking for the next frame.
                val holder = Ref.FloatRef()
                holder.element = 1.0f
                while (true) {
                    val onFrame = FrameCallbackBlock(third, fourth, holder, receiver, 3)
                    // A context carrying the BLOCKING key is reported and ends the loop with a
                    // null result. Otherwise the loop only ends through cancellation or an
                    // exception.
                    if (coroutineContext[ContextKeys.BLOCKING] != null) {
                        reportUnsupportedContext()
                        break
                    }
                    frameClockOf(coroutineContext).awaitFrame(onFrame)
                    if (holder.element == 0.0f) {
                        firstMatching(
                            FlowLambda(28, NestedSuspendBlock(ScopeLambda(11, receiver), null)),
                            FloatPredicateBlock(2, null),
                        )
                    }
                }
                return null
            }
            6 -> {
                // Both queries use the prefix as a LIKE pattern. For example, prefix "ka" gives
                // pattern "ka%" with length 2. The second number is 0 for the word table and 1 for
                // the user phrase table.
                val prefix = fourth as String
                val repository = third as SuggestionRepository
                // A failed query becomes an empty list, so the other source can still supply
                // suggestions.
                val words: List<*> = try {
                    runQuery(
                        PrefixQuery(prefix.length, 0, prefix + "%"),
                        repository.database.wordDao().database,
                        true,
                        false,
                    ) as List<*>
                } catch (e: Throwable) {
                    emptyList<Any?>()
                }
                val phrases: List<*> = try {
                    runQuery(
                        PrefixQuery(prefix.length, 1, prefix + "%"),
                        repository.database.userPhraseDao().database,
                        true,
                        false,
                    ) as List<*>
                } catch (e: Throwable) {
                    emptyList<Any?>()
                }
                // Phrases are passed before words. At most 30 merged results are kept and then
                // published to the suggestions state.
                val merged = repository.merge(phrases, words).take(30)
                repository.suggestions.updateState(null, merged)
                return Unit
            }
            7 -> {
                val holder = third as TextClassifierHolder
                // The mutex makes the cache check and creation one step, so concurrent callers
                // cannot each create a classifier. It is released in finally, even on timeout or
                // exception.
                val mutex = holder.mutex
                mutex.lock()
                val classifier: TextClassifier?
                try {
                    val cached = holder.classifier
                    classifier = if (cached != null && !cached.isDestroyed) {
                        cached
                    } else {
                        // The cached classifier is reused only while it is not destroyed.
                        // Otherwise one is fetched within 300 ms, and the result is null on
                        // timeout.
                        withTimeoutOrNullMs(300L, TimeoutBlock(holder, null, 2)) as TextClassifier?
                    }
                } finally {
                    mutex.unlock(null)
                }
                // The classifier, which may be null, and fourth go to a block limited to 200 ms.
                // The result is null if it times out.
                return withTimeoutOrNullMs(200L, DeferredBlock(classifier, fourth, null, 25))
            }
            8 -> {
                // The scope must carry an interceptor; the !! throws if it does not.
                val dispatcher = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = second as DatabaseHandle
                // The dispatcher is combined with a TransactionElement and a ThreadLocalElement
                // bound to the database's transaction thread local.
                val baseContext = dispatcher + TransactionElement(dispatcher)
                val transactionContext = baseContext.plus(ThreadLocalElement(baseContext, database.transactionThreadLocal))
                val continuation = third as Continuation<Any?>
                val result = withContextOf(transactionContext, fourth as DeferredBlock)
                // The result reaches the caller through the stored continuation, not through the
                // return value, which is always Unit.
                continuation.resume(result)
                return Unit
            }
            9 -> {
                val slot = third as AtomicReference<Any?>
                val scope = receiver as CoroutineScope
                // The task pairs the current job with the value that second produces from the
                // scope.
                val task = RunningTask(scope.coroutineContext.job, (second as (Any?) -> Any?)(scope))
                // getAndSet installs this task first. Any earlier task is then cancelled and
                // joined, so two tasks from the same slot never run fourth at the same time.
                val previous = slot.getAndSet(task) as RunningTask?
                if (previous != null) {
                    val job = previous.job
                    job.cancel(null)
                    job.join()
                }
                try {
                    // fourth receives the value that second produced.
                    return (fourth as suspend (Any?) -> Any?)(task.value)
                } finally {
                    // Clears the slot unless another task has already replaced this one.
                    while (!slot.compareAndSet(task, null) && slot.get() === task) {
                    }
                }
            }
            10 -> {
                // When the flag in third is true, the text is not read again.
                if ((third as MutableState<Any?>).value as Boolean) {
                    return Unit
                }
                val target = fourth as MutableState<Any?>
                // The text is read on the IO dispatcher. The cast to String throws if the block
                // returns anything else.
                val text = withContextOf(Dispatchers.IO, ReadTextBlock(second as Context, null, 0))
                target.value = text as String
                return Unit
            }
            11 -> {
                val pointerScope = third as PointerScope
                // PressScope wraps the pointer scope. Every gesture is then handled by a
                // TapGestureBlock built from the receiver scope, onPress and onTap.
                val pressScope = PressScope(pointerScope)
                awaitEachGesture(
                    pointerScope,
                    TapGestureBlock(
                        receiver as CoroutineScope,
                        pressScope,
                        fourth as (suspend (Any?, Any?) -> Any?)?,
                        second as ((Any?) -> Any?)?,
                        null,
                    ),
                )
                return Unit
            }
            12 -> {
                val dispatcher = fourth as EventDispatcher
                val scope = receiver as CoroutineScope
                try {
                    while (scope.coroutineContext.isActive) {
                        // The target is read before suspending for the next event, so each event
                        // goes to the target that was current before the wait.
                        val target = dispatcher.target
                        val event = dispatcher.events.receiveNext() as PendingEvent
                        dispatcher.dispatch(target, event)
                    }
                } finally {
                    // activeLoop is cleared however the loop ends, including by cancellation.
                    dispatcher.activeLoop = null
                }
                return Unit
            }
            13 -> {
                val context = second as Context
                // All user phrases are loaded and copied into entries holding character and
                // keystroke.
                val rows = runQuery(AllPhrasesQuery(3), (first as UserPhraseDao).database, true, false) as Iterable<*>
                val entries = ArrayList<PhraseEntry>(collectionSizeHint(rows))
                for (row in rows) {
                    row as UserPhraseRow
                    entries.add(PhraseEntry(row.character, row.keystroke))
                }
                // With no phrases, only the empty-backup toast is shown and no file is opened.
                if (entries.isEmpty()) {
                    Toast.makeText(context, R.string.user_phrases_backup_empty, Toast.LENGTH_SHORT).show()
                    return Unit
                }
                try {
                    val stream = context.contentResolver.openOutputStream(third as Uri)
                    stream?.use { output ->
                        OutputStreamWriter(output, Charsets.UTF_8).use { writer ->
                            // CSV with quoted fields; embedded quotes are doubled.
                            val builder = StringBuilder("\"character\",\"keystroke\"\n")
                            for (entry in entries) {
                                builder.append('"')
                                // For example, a character value a"b is written as "a""b".
                                builder.append(entry.character.replace("\"", "\"\""))
                                builder.append("\",\"")
                                builder.append(entry.keystroke.replace("\"", "\"\""))
                                builder.append("\"\n")
                            }
                            writer.write(builder.toString())
                        }
                    }
                    // fourth is a format string that receives the number of entries written.
                    Toast.makeText(context, String.format(fourth as String, entries.size), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Log.e("UserPhraseManager", "Backup failed", e)
                    Toast.makeText(context, R.string.user_phrases_backup_failed, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            else -> {
                // When the record exists, its startMark captures a snapshot of the controller's
                // start value before the work begins.
                val observer = fourth as HostObserver
                val host = third as ObserverHost
                val controller = second as SessionController
                val record = (first as Ref.ObjectRef<*>).element as SessionRecord?
                if (record != null) {
                    record.startMark = snapshotOf(controller.startValue)
                }
                try {
                    val work = ControllerWork(controller, null)
                    val frameClock = frameClockOf(coroutineContext)
                    // The controller work runs on the controller's dispatcher with the caller's
                    // frame clock. The observer is removed from the host registry afterwards, even
                    // on cancellation.
                    withContextOf(controller.dispatcher, NestedSuspendBlock(controller, work, frameClock, null, 7))
                } finally {
                    host.registry().remove(observer)
                }
                return Unit
            }
        }
    }
}
