// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner: the saved-state owner tagged on a view or an ancestor.
package unnamed;

import android.view.View;

import org.renvirix.app.rakurakuime.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static SavedStateRegistryOwner get(View view) {
        return (SavedStateRegistryOwner) ViewTreeLifecycleOwner.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
