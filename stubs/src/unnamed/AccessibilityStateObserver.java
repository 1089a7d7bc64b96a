// Stand-in for Compose's accessibility-state listener (enabled, touch exploration, feedback kinds).
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public class AccessibilityStateObserver implements AccessibilityManager.AccessibilityStateChangeListener {
    public final MutableState<Boolean> enabledState;
    public final TouchExplorationObserver touchExplorationObserver;
    public final AccessibilityFeatures features;

    public AccessibilityStateObserver(MutableState<Boolean> enabledState, TouchExplorationObserver touchExplorationObserver, AccessibilityFeatures features) {
        this.enabledState = enabledState;
        this.touchExplorationObserver = touchExplorationObserver;
        this.features = features;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }

    public static boolean hasSpokenFeedback(AccessibilityManager manager) {
        return !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    public static boolean hasAudibleFeedback(AccessibilityManager manager) {
        return !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_AUDIBLE).isEmpty();
    }
}
