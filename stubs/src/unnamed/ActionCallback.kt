// Stand-in for Compose's text-toolbar action-mode callback (its steps and view).
package unnamed

import android.view.View

class ActionCallback(val completion: ActionCompletion, val onPrepare: ActionStep, val onDestroy: ActionStep, val view: View)
