// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner: the view-model store owner tagged on a view or an ancestor.
package unnamed;

import android.view.View;

import org.renvirix.app.rakurakuime.R;

public final class ViewTreeViewModelStoreOwner {
    public static androidx.lifecycle.ViewModelStoreOwner get(View view) {
        return (androidx.lifecycle.ViewModelStoreOwner) ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}
