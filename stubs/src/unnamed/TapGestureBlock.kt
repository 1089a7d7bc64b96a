// Stand-in for the per-gesture block of Compose's detectTapGestures.
package unnamed

class TapGestureBlock(
    val scope: Any?,
    val pressScope: PressScope,
    val onPress: (suspend (Any?, Any?) -> Any?)?,
    val onTap: ((Any?) -> Any?)?,
    completion: Any?,
) : suspend (Any?) -> Any? {
    /**
     * This does nothing, unlike Compose's tap detection, which waits for presses and calls onTap.
     */
    override suspend fun invoke(pointerScope: Any?): Any? = Unit
}
