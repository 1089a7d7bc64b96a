package unnamed;

import android.content.Context;
import android.os.Build;

/** The keyboard's colours (Compose-packed), from the theme setting. */
public final class KeyboardColors {
    public final long background;
    public final long keyForeground;
    public final long activeKeyForeground;
    public final long keyBackground;
    public final long activeKeyBackground;

    public KeyboardColors(long background, long keyForeground, long activeKeyForeground, long keyBackground, long activeKeyBackground) {
        this.background = background;
        this.keyForeground = keyForeground;
        this.activeKeyForeground = activeKeyForeground;
        this.keyBackground = keyBackground;
        this.activeKeyBackground = activeKeyBackground;
    }

    /** Dynamic takes the system's Material You colours (Android 12 and later); otherwise Solarized Light. */
    public static KeyboardColors of(ThemeMode mode, Context context) {
        // Keys take the app palette's colours; only the panel behind them has its own.
        boolean dynamic = mode == ThemeMode.DYNAMIC && Build.VERSION.SDK_INT >= 31;
        // DYNAMIC before API 31 (Android 12) falls back to Solarized, like any other mode.
        ColorPalette theme = dynamic ? ThemePalettes.of(ThemeMode.DYNAMIC, context) : ThemePalettes.SOLARIZED;
        // system_neutral1_100 exists only from API 31, which is why it is read only when dynamic
        // holds.
        return new KeyboardColors(dynamic ? system(context, android.R.color.system_neutral1_100) : Colors.of(0xffeee8d5),
                theme.onSurface, theme.onPrimary, theme.background, theme.primary);
    }

    /** The palette keys draw with when no colour is given: key colours, and the active ones for a pressed key. */
    public ColorPalette palette() {
        // The fifth colour is keyForeground at 60% alpha; key() draws hints with onSurfaceVariant.
        return new ColorPalette(activeKeyBackground, activeKeyForeground, keyBackground, keyForeground,
                Colors.withAlpha(0.6F, keyForeground), keyForeground);
    }

    private static long system(Context context, int color) {
        // getColor returns a packed ARGB int, converted here to the long colour form the fields
        // hold.
        return Colors.of(context.getColor(color));
    }
}
