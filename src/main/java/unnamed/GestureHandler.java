/*
 * Pairs a GestureCallback with an Android GestureDetector whose listener is handed this handler,
 * so the listener can reach the callback and the mutable state and consumed fields.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureCallback callback;
    public int state = 0;
    public boolean consumed = false;
    public final GestureDetector detector;

    public GestureHandler(Context context, GestureCallback callback) {
        this.callback = callback;
        this.detector = new GestureDetector(
                context,
                new GestureListener(this)
        );
    }
}
