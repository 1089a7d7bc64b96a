// Stand-in for Material3's LocalColorScheme (androidx.compose.material3) and MaterialTheme's provider.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class ColorLocals {
    public static final ProvidableCompositionLocal LOCAL_COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> ThemePalettes.DEFAULT);

    /** Composes content with palette as the colours. */
    public static void provide(ColorPalette palette, ComposableLambda content, Composer composer) {
        ComposeView.provide(new ProvidedValue[] {LOCAL_COLORS.provides(palette)}, content, composer.real);
    }
}
