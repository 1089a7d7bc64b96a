// Stand-in for the runnable that starts a text toolbar on its view's looper.
package unnamed

import android.view.ActionMode

class ActionRunnable(val owner: ViewActionState, val callback: ActionCallback, val completion: ActionCompletion, val kind: Int) : Runnable {
    override fun run() {
        owner.actionMode = owner.view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
    }
}
