// Stand-in for a queue of pending events handled one by one by a loop.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class EventDispatcher(var target: Any?) {
    val events = Channel<Any?>(Channel.UNLIMITED)
    var activeLoop: Any? = null

    fun dispatch(target: Any?, event: PendingEvent) {
        event.dispatchTo(target)
    }
}

suspend fun <E> ReceiveChannel<E>.receiveNext(): E = receive()
