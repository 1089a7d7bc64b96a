// Stand-in for Compose's AndroidTextToolbar state (floating action mode on a view).
package unnamed

import android.view.ActionMode
import android.view.View
import kotlinx.coroutines.sync.Semaphore

class ViewActionState(val view: View) {
    val session = Semaphore(1)
    var callbackWrapper: ((Any?) -> Any?)? = null
    var showRunnable: Runnable? = null
    var hideRunnable: Runnable? = null
    var actionMode: ActionMode? = null
}
