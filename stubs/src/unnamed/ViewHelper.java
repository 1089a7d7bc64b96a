// Stand-in for Compose's view-parent lookup.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewHelper {
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
