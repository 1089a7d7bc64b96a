// Stand-in for Compose's PlatformTypefaces (API 28 and older forms, by kind).
package unnamed;

import android.graphics.Typeface;

public class PlatformTypefaces {
    public int kind;

    public static Typeface createFamily(String name, Locator weight, int style) {
        // weight is ignored in this stub; Compose picks bold from it.
        return Typeface.create(name, style == 1 ? Typeface.ITALIC : Typeface.NORMAL);
    }

    public static Typeface createStyled(String name, Locator weight, int style) {
        return Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.value, style == 1);
    }
}
