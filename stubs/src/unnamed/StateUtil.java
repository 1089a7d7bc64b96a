// Stand-in for Compose's factory of the services-state listener for AccessibilityFeatures.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class StateUtil {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener createObserver(AccessibilityFeatures features) {
        return manager -> {
            features.spokenState.setValue(AccessibilityStateObserver.hasSpokenFeedback(manager));
            features.audibleState.setValue(AccessibilityStateObserver.hasAudibleFeedback(manager));
        };
    }
}
