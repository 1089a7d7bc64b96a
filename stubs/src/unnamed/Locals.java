// Stand-in for Compose UI's LocalContext (androidx.compose.ui.platform), the keyboard's name for LocalKeys.LOCAL_CONTEXT.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal context = LocalKeys.LOCAL_CONTEXT;
}
