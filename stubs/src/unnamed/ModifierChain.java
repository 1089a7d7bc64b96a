// Stand-in for Compose UI's Modifier (androidx.compose.ui): a chain of elements, each put on its node's view.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public interface ModifierChain {
    default Modifier then(ModifierChain other) {
        return FillModifier.chain(this, other);
    }

    /** Puts this element on view; params become the view's layout params. */
    default void applyTo(View view, LinearLayout.LayoutParams params) {
    }
}
