// Stand-in for Compose's Arrangement.Horizontal (androidx.compose.foundation.layout), as view gravity.
package unnamed;

import android.view.Gravity;

public final class HorizontalArrangement implements Token {
    public static final HorizontalArrangement START = new HorizontalArrangement(Gravity.START);
    public static final HorizontalArrangement CENTER = new HorizontalArrangement(Gravity.CENTER_HORIZONTAL);
    public final int gravity;

    private HorizontalArrangement(int gravity) {
        this.gravity = gravity;
    }
}
