package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The settings app's colours: Material's baseline by default, the system's accent colours for the
 * dynamic theme on SDK 31 and later, and the Solarized light colours.
 */
public final class ThemePalettes {
    /**
     * Each palette passes six ARGB colours in the same order. The last is error, which the dynamic
     * palette borrows from DEFAULT.
     */
    public static final ColorPalette DEFAULT = new ColorPalette(Colors.of(0xff6750a4), Colors.of(0xffffffff),
            Colors.of(0xfffef7ff), Colors.of(0xff1d1b20), Colors.of(0xff49454f), Colors.of(0xffb3261e));
    public static final ColorPalette SOLARIZED = new ColorPalette(Colors.of(0xff268bd2), Colors.of(0xfffdf6e3),
            Colors.of(0xfffdf6e3), Colors.of(0xff586e75), Colors.of(0xff657b83), Colors.of(0xffdc322f));

    /**
     * Every mode other than SOLARIZED is treated as dynamic. On SDK 31 and later each call builds
     * a new palette.
     */
    public static ColorPalette of(ThemeMode mode, Context context) {
        if (mode == ThemeMode.SOLARIZED) {
            return SOLARIZED;
        }
        // Below SDK 31 there are no system accent colours, so the dynamic theme shows the default ones.
        if (Build.VERSION.SDK_INT < 31) {
            return DEFAULT;
        }
        // The system_accent and system_neutral colours exist only from SDK 31, which the check
        // above ensures. Error has no system colour here, so DEFAULT's stays.
        return new ColorPalette(Colors.of(context.getColor(android.R.color.system_accent1_600)),
                Colors.of(context.getColor(android.R.color.system_accent1_0)),
                Colors.of(context.getColor(android.R.color.system_neutral1_10)),
                Colors.of(context.getColor(android.R.color.system_neutral1_900)),
                Colors.of(context.getColor(android.R.color.system_neutral2_700)), DEFAULT.error);
    }
}
