// Stand-in for Compose's context-menu state (the action being shown).
package unnamed

import androidx.compose.runtime.mutableStateOf

class ActionHolder {
    val current = mutableStateOf<ActionState?>(null)
}
