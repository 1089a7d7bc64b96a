// Stand-in for a hover tracker (pointer position and last event).
package unnamed

import androidx.compose.runtime.mutableStateOf

class HoverTracker {
    var position: Any? = null
    val lastEvent = mutableStateOf<Any?>(null)

    fun currentPosition(): Any? = position
}
