// Stand-in for the android ActionMode.Callback2 of a text toolbar.
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallback(val callback: ActionCallback) : ActionMode.Callback2() {
    /**
     * Adds no menu items, unlike Compose's callback, which fills the toolbar menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        callback.completion.deferred.complete(Unit)
    }
}
