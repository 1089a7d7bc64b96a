// Stand-in for Compose's spoken/audible feedback states (API 33 and later).
package unnamed;

import androidx.compose.runtime.MutableState;

public class AccessibilityFeatures {
    public final MutableState<Boolean> spokenState;
    public final MutableState<Boolean> audibleState;

    public AccessibilityFeatures(MutableState<Boolean> spokenState, MutableState<Boolean> audibleState) {
        this.spokenState = spokenState;
        this.audibleState = audibleState;
    }
}
