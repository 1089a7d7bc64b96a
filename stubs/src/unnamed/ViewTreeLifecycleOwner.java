// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner: the lifecycle owner tagged on a view or its nearest tagged ancestor.
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.renvirix.app.rakurakuime.R;

public final class ViewTreeLifecycleOwner {
    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object find(View view, int tagId) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            Object owner = ((View) node).getTag(tagId);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
