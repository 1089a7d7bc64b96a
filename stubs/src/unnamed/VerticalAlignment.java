// Stand-in for Compose's Alignment.Vertical (androidx.compose.ui), as view gravity.
package unnamed;

import android.view.Gravity;

public final class VerticalAlignment {
    public static final VerticalAlignment CENTER = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public final int gravity;

    private VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
