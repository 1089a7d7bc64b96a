// Stand-in for Compose's touch-exploration state listener.
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState<Boolean> enabledState;

    public TouchExplorationObserver(MutableState<Boolean> enabledState) {
        this.enabledState = enabledState;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }
}
