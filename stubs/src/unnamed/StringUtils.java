// Stand-in for Compose's typeface style mapping (androidx.compose.ui.text.font).
package unnamed;

import android.graphics.Typeface;

public final class StringUtils {
    // Weights of 600 and above count as bold; style 1 is italic.
    public static int typefaceStyle(int style, Locator weight) {
        boolean bold = weight.value >= 600;
        if (style == 1) {
            return bold ? Typeface.BOLD_ITALIC : Typeface.ITALIC;
        }
        return bold ? Typeface.BOLD : Typeface.NORMAL;
    }
}
