/*
 * Implements emit for four flow collectors picked by kind, sharing three untyped slots whose
 * meaning depends on kind. Kind 0 recomputes a Boolean state from a hover tracker, and kind 1
 * keeps a list of open interactions and forwards the newest. Kind 2 drops values until a
 * suspending predicate first rejects one. Any other kind, including the 3 set by the two-argument
 * constructor, emits under a given context. Only kind 2 keeps a resumable frame, so its emit can
 * suspend and resume at several points.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class EventCollector : FlowProducer {
    val kind: Int
    val source: Any?
    val scope: Any?
    val holder: Any?

    constructor(downstream: FlowProducer, context: CoroutineContext) { this.kind = 3; this.source = context; this.scope = CoroutineHelper.threadContextElements(context); this.holder = DownstreamEmitter(downstream, null) }
    /**
     * The caller picks kind and must pass slots of the types that branch casts them to; a mismatch
     * fails with ClassCastException on the first emit.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, kind: Int) { this.kind = kind; this.source = o; this.scope = o1; this.holder = o2 }

    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val tracker = scope as HoverTracker
                (source as MutableState<Any?>).value = if (enabled) ((holder as MutableState<Any?>).value as (Any?, Any?) -> Any?).invoke(tracker.currentPosition(), tracker.lastEvent.value) as Boolean else false
                return Unit
            }
            1 -> {
                val interaction = value as InteractionEvent?
                @Suppress("UNCHECKED_CAST")
                val active = source as ArrayList<Any?>
                // Start events are added, while end and cancel events remove the start they refer
                // to, so the list holds only starts still open; a remove of an absent start
                // changes nothing.
                when (interaction) {
                    is ReportItem -> {
                        active.add(interaction)
                    }
                    is HaulEntry -> {
                        active.remove(interaction.origin)
                    }
                    is FocusStart -> {
                        active.add(interaction)
                    }
                    is FocusEnd -> {
                        active.remove(interaction.origin)
                    }
                    is PressStart -> {
                        active.add(interaction)
                    }
                    is PressEnd -> {
                        active.remove(interaction.origin)
                    }
                    is PressCancel -> {
                        active.remove(interaction.origin)
                    }
                }
                // The newest open start, or null when none remain, is sent through a launched
                // task, so emit returns without waiting for the sink.
                val latest = active.lastOrNull() as InteractionEvent?
                CoroutineHelper.launch(scope as CoroutineScope, null, LambdaWrapper(holder as InteractionSink, latest, null, 17), 3)
                return Unit
            }
            2 -> {
                val downstream = scope as FlowProducer
                val dropping = source as Ref.BooleanRef
                // Reuse the caller's frame when it is resuming this call
                val frame: EventCollectorState
                // The sign bit of label marks a frame being resumed, and it is stripped before the
                // label is read.
                if (continuation is EventCollectorState && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EventCollectorState(this, continuation)
                }
                var outcome: Any? = frame.result
                var item = value
                // Label 0 is a fresh value, 1 and 3 resume after a downstream emit, and 2 resumes
                // after the predicate with the value saved in pendingValue.
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        // Once dropping is set, every value goes straight downstream and the
                        // predicate is never called again.
                        if (dropping.element) {
                            frame.pendingValue = null
                            frame.label = 1
                            if (downstream.emit(item, frame) === suspended) return suspended
                            return Unit
                        }
                        val predicate = holder as (Any?, Any?) -> Any?
                        frame.pendingValue = item
                        frame.label = 2
                        outcome = predicate.invoke(item, frame)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    2 -> {
                        item = frame.pendingValue
                        ResultUtils.throwOnFailure(outcome)
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Values pass through once the predicate has rejected one
                if (!(outcome as Boolean)) {
                    dropping.element = true
                    frame.pendingValue = null
                    frame.label = 3
                    if (downstream.emit(item, frame) === suspended) return suspended
                }
                return Unit
            }
            else -> {
                // The value is emitted to the wrapped downstream under source's context with the
                // saved thread elements. Only the suspended marker is returned as is; any other
                // result becomes Unit.
                val result = CoroutineHelper.withContextUndispatched(source as CoroutineContext, value, scope, holder as DownstreamEmitter, continuation)
                return if (result === suspended) result else Unit
            }
        }
    }
}
