/*
 * Runs one press-and-drag gesture per invocation as a hand-written suspend state machine over
 * pointer events. It waits for the first down, sets the onDrag state to pressed, records the down
 * position and launches a DragWatchTask in scopeContext that shares a BooleanRef claim flag with
 * the loop. The loop then reads pointer frames until a release, a consumed change, a claim, or a
 * move past touchSlop. An upward move first runs cancelRef's action and then waits for every
 * pointer to lift. Locals that must outlive a suspension are copied into the fields before each
 * await, and stage selects where invokeSuspend resumes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * onDrag serves as the pressed flag, while cancelRef and offsetRef hold zero-argument functions
 * that are read only at the moment they are called.
 */
class DragGestureCoroutine(
    val `gestureDetector`: GestureHandle,
    val `scopeContext`: CoroutineScope,
    val `touchSlop`: Float,
    val `onDrag`: MutableState<Any?>,
    val `onEnd`: GestureTarget,
    val `onStart`: MutableState<Any?>,
    val `onMove`: MutableState<Any?>,
    val `cancelRef`: MutableState<Any?>,
    val `offsetRef`: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambdaBase(completion), (Any?, Any?) -> Any? {
    /**
     * gesture, job, startX, startY, pointerCount, deltaX and deltaY hold the claim flag, the
     * watcher job, the down position, the release flag and the last offset across suspensions.
     * invokeSuspend writes them just before each await and reads them back in stages 2 and 3.
     */
    var gesture: Ref.BooleanRef? = null

    var job: Job? = null

    var startY: Float = 0f

    var startX: Float = 0f

    var deltaY: Float = 0f

    var deltaX: Float = 0f

    var pointerCount: Int = 0

    /**
     * Stage 0 is a fresh start, 1 resumes after awaitFirstDown, 2 resumes after the await in phase
     * 0 and 3 after the await in phase 2; any other value throws.
     */
    var stage: Int = 0

    /**
     * Holds the PointerScope handed to create; invokeSuspend reads it on every entry, including
     * resumptions.
     */
    var event: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val pointerScope = scope as PointerScope
        // Each call runs a new copy built by create, so the fields of one instance never mix two
        // gestures.
        return (create(completion as Continuation<Any?>?, pointerScope) as DragGestureCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val coroutine = DragGestureCoroutine(gestureDetector, scopeContext, touchSlop, onDrag, onEnd, onStart, onMove, cancelRef, offsetRef, completion)
        coroutine.event = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = event as PointerScope
        val currentStage = stage
        val pass = EventPass.Main
        val pressed = onDrag
        var completed = 1
        val suspended = COROUTINE_SUSPENDED
        val dragState: Ref.BooleanRef
        val tracker: Job
        val originY: Float
        val originX: Float
        var offsetY = 0f
        var offsetX = 0f
        val releaseFlag: Int
        // 0: await a move, 1: handle a move, 2: await a release, 3: handle a release
        var phase: Int
        var latest: Any? = result
        when (currentStage) {
            0, 1 -> {
                val down: Any?
                if (currentStage == 0) {
                    ResultUtils.throwOnFailure(result)
                    event = pointerScope
                    stage = 1
                    // If the wait suspends, the down change later arrives as result in stage 1.
                    down = PointerGestures.awaitFirstDown(pointerScope, this, 2)
                    if (down === suspended) return suspended
                } else {
                    ResultUtils.throwOnFailure(result)
                    down = result
                }
                val firstDown = down as PointerChange
                val handle = gestureDetector
                // The pending action is cleared from the handle before it runs, so it is taken
                // only once.
                val pendingAction = handle.pendingAction
                if (pendingAction != null) {
                    handle.pendingAction = null
                    pendingAction.invoke()
                }
                CoroutineHelper.setFlag(pressed, true)
                // position packs two floats in one Long, with x in the high 32 bits and y in the
                // low 32 bits. For example, x 1.0f and y 2.0f pack as 0x3F800000_40000000.
                originY = Float.fromBits((firstDown.position and 0xffffffffL).toInt())
                originX = Float.fromBits((firstDown.position shr 32).toInt())
                dragState = Ref.BooleanRef()
                val watcher = DragWatchTask(dragState, onEnd, gestureDetector, onDrag, onStart, onMove, null)
                // Every path that reaches the end of invokeSuspend cancels this job there.
                tracker = CoroutineHelper.launch(scopeContext, null, watcher, 3)
                // releaseFlag is 0 here and is only copied through pointerCount afterwards, so
                // each completed = releaseFlag below sets completed to 0.
                releaseFlag = 0
                phase = 0
            }
            2 -> {
                releaseFlag = pointerCount
                originX = startX
                originY = startY
                tracker = job!!
                dragState = gesture!!
                phase = 1
            }
            3 -> {
                offsetX = deltaX
                offsetY = deltaY
                releaseFlag = pointerCount
                originX = startX
                originY = startY
                tracker = job!!
                dragState = gesture!!
                phase = 3
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        try {
            // Stages 2 and 3 check the resumed result inside the try, so a failed await is caught
            // and counted as not completed.
            if (currentStage == 2 || currentStage == 3) ResultUtils.throwOnFailure(result)
            loop@ while (true) {
                when (phase) {
                    0 -> {
                        event = pointerScope
                        gesture = dragState
                        job = tracker
                        startY = originY
                        startX = originX
                        pointerCount = releaseFlag
                        stage = 2
                        latest = pointerScope.awaitPointerEvent(pass, this)
                        if (latest === suspended) return suspended
                        phase = 1
                    }
                    1 -> {
                        // Only the first change of the frame is tracked; a frame without changes
                        // ends the gesture as not completed.
                        val change = (latest as PointerFrame).changes.firstOrNull() as PointerChange?
                        if (change == null) {
                            completed = releaseFlag
                            break@loop
                        }
                        val position = change.position
                        // A consumed change claims the gesture, clears pressed and stops the
                        // watcher, then exits as not completed.
                        if (change.isConsumed()) {
                            dragState.element = true
                            CoroutineHelper.setFlag(pressed, false)
                            tracker.cancel(null)
                            completed = releaseFlag
                            break@loop
                        }
                        // The loop never reaches this check with the flag set by itself, so only
                        // the watcher, which shares dragState, can have set it; the loop then
                        // stops without the final callback.
                        if (dragState.element) {
                            completed = releaseFlag
                            break@loop
                        }
                        // A release inside the slop leaves completed at 1, so offsetRef's function
                        // runs at the end if nothing has claimed the gesture.
                        if (PointerChange.isReleased(change)) break@loop
                        offsetY = Float.fromBits((position and 0xffffffffL).toInt()) - originY
                        offsetX = Float.fromBits((position shr 32).toInt()) - originX
                        // With touchSlop 8 and a down at y 100, a move to y 90 gives offsetY -10 <
                        // -8 and takes the upward branch. A move to y 105 with x shifted 3 stays
                        // inside the slop and waits again, while an x shift of 9 exits.
                        val slop = touchSlop
                        if (offsetY < -slop) {
                            dragState.element = true
                            CoroutineHelper.setFlag(pressed, false)
                            tracker.cancel(null)
                            val swipeAction = cancelRef.value as (() -> Any?)?
                            swipeAction?.invoke()
                            phase = 2
                        } else if (offsetY > slop || Math.abs(offsetX) > slop) {
                            dragState.element = true
                            CoroutineHelper.setFlag(pressed, false)
                            tracker.cancel(null)
                            completed = releaseFlag
                            break@loop
                        } else {
                            phase = 0
                        }
                    }
                    2 -> {
                        event = pointerScope
                        gesture = dragState
                        job = tracker
                        startY = originY
                        startX = originX
                        pointerCount = releaseFlag
                        deltaY = offsetY
                        deltaX = offsetX
                        stage = 3
                        latest = pointerScope.awaitPointerEvent(pass, this)
                        if (latest === suspended) return suspended
                        phase = 3
                    }
                    3 -> {
                        val changes = (latest as PointerFrame).changes
                        // An empty change list ends the wait as if every pointer were released.
                        if (changes != null && changes.isEmpty()) break@loop
                        val iterator = changes.iterator()
                        var allReleased = true
                        while (iterator.hasNext()) {
                            if (!PointerChange.isReleased(iterator.next() as PointerChange?)) {
                                allReleased = false
                                break
                            }
                        }
                        if (allReleased) break@loop
                        phase = 2
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception lands here, including the cancellation of this coroutine, and marks
            // the gesture not completed.
            completed = 0
        }
        // Every exit that reaches this point stops the watcher and clears pressed before the final
        // callback can run.
        tracker.cancel(null)
        CoroutineHelper.setFlag(pressed, false)
        // After an upward swipe dragState is already true, so the callback runs only after a plain
        // release inside the slop with no claim.
        if (completed != 0 && !dragState.element) {
            (offsetRef.value as () -> Any?).invoke()
        }
        return Unit
    }
}
