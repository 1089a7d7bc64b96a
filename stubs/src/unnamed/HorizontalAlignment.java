// Stand-in for Compose's Alignment.Horizontal (androidx.compose.ui), as view gravity.
package unnamed;

import android.view.Gravity;

public final class HorizontalAlignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment CENTER = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public final int gravity;

    private HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
