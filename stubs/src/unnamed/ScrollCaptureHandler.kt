// Stand-in for Compose's scroll-capture callback (captures one region of a session).
package unnamed

import android.view.ScrollCaptureSession

interface ScrollCaptureHandler {
    fun captureRegion(session: ScrollCaptureSession, bounds: IntBounds): IntBounds
}
