// Stand-in for Compose's AnchoredDraggableState (settled value and animation to a target).
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnchorState(initial: Any?) {
    val settledState = mutableStateOf(initial)

    /**
     * This stub jumps straight to the target and ignores spec, unlike Compose, which animates
     * there first.
     */
    suspend fun animateTo(target: Any?, spec: MotionSpec) {
        settledState.value = target
    }

    fun latestValue(): Any? = settledState.value
}
