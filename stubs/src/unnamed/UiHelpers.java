// Stand-in for Compose's window-insets padding (androidx.compose.foundation.layout).
package unnamed;

public final class UiHelpers {
    /** The keyboard's ComposeView gets no window insets here, so nothing is added. */
    public static Modifier decorate(ModifierChain modifier) {
        return FillModifier.chain(modifier, null);
    }
}
