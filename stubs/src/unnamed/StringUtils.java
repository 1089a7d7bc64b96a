// Stand-in for kotlin.jvm.internal.Intrinsics (and Compose's typeface style mapping).
package unnamed;

import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    // Weights of 600 and above count as bold; style 1 is italic.
    public static int typefaceStyle(int style, Locator weight) {
        boolean bold = weight.value >= 600;
        if (style == 1) {
            return bold ? Typeface.BOLD_ITALIC : Typeface.ITALIC;
        }
        return bold ? Typeface.BOLD : Typeface.NORMAL;
    }
}
