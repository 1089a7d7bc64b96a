// Stand-in for Material3's LocalTypography (androidx.compose.material3).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextStyleLocals {
    public static final ProvidableCompositionLocal LOCAL_TEXT_STYLES = CompositionLocalKt.staticCompositionLocalOf(() -> TextStyles.DEFAULT);
}
