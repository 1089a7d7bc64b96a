// Stand-in for the withFrameNanos callback of SuspendBlock kind 5 (it sets the holder to 0 to pause).
package unnamed

import kotlin.jvm.internal.Ref

class FrameCallbackBlock(val first: Any?, val second: Any?, val holder: Ref.FloatRef, val receiver: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = Unit
}
