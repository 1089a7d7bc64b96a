// Stand-in for Compose's ScrollState (androidx.compose.foundation): scrolls the ScrollView that verticalScroll gives its node.
package unnamed;

import android.widget.ScrollView;

public final class ScrollPosition {
    ScrollView view;

    public void scrollTo(int value) {
        // With no view attached the value is dropped, unlike ScrollState.
        if (view != null) {
            view.scrollTo(0, value);
        }
    }
}
