// Stand-in for the kotlinx.coroutines / flow / Compose runtime calls that SuspendBlock.kt makes under other names.
package unnamed

import android.graphics.Rect
import android.util.Log
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Blocks arrive as Kotlin suspend lambdas or as Java Function2 frames, so they are taken untyped.
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: Any?) = block as suspend (Any?) -> Any?

val NO_VALUE: Any = SuspendMarker.NO_VALUE

val DiscardingCollector: FlowCollector<Any?> = FlowCollector { }

suspend fun runInScope(block: Any?): Any? = coroutineScope { suspendBlock(block)(this) }

fun withBuffer(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

@Suppress("UNCHECKED_CAST")
suspend fun firstMatching(flow: Any?, predicate: Any?): Any? =
    (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)

fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

@Suppress("UNCHECKED_CAST")
suspend fun MonotonicFrameClock.awaitFrame(onFrame: Any?): Any? = withFrameNanos(onFrame as (Long) -> Any?)

fun reportUnsupportedContext() {
    Log.w("SuspendBlock", "Frame callbacks are not supported in this coroutine context")
}

suspend fun withTimeoutOrNullMs(timeMillis: Long, block: Any?): Any? =
    withTimeoutOrNull(timeMillis) { suspendBlock(block)(this) }

suspend fun withContextOf(context: CoroutineContext, block: Any?): Any? =
    withContext(context) { suspendBlock(block)(this) }

/** Runs the gesture block again and again while active; a cancelled gesture starts the next one. */
suspend fun awaitEachGesture(scope: PointerScope, block: Any?) {
    val context = currentCoroutineContext()
    while (context.isActive) {
        // Compose's awaitEachGesture runs the block inside awaitPointerEventScope and waits for
        // every pointer to lift after each gesture, including a cancelled one; this stub does
        // neither and starts the next run at once.
        try {
            suspendBlock(block)(scope)
        } catch (e: CancellationException) {
            if (!context.isActive) throw e
        }
    }
}

fun collectionSizeHint(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10

fun snapshotOf(value: Any?): Any? = value

fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

@Suppress("UNCHECKED_CAST")
fun ThreadLocalElement(value: Any?, threadLocal: ThreadLocal<*>): CoroutineContext.Element =
    (threadLocal as ThreadLocal<Any?>).asContextElement(value)

fun LatestTransformFlow(
    transform: LatestTransformBlock,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
): Flow<Any?> = flow.transformLatest<Any?, Any?> { transform(this, it) }.buffer(capacity, overflow).flowOn(context)
