// Stand-in for Compose's background modifier (androidx.compose.foundation) and currentCompositeKeyHash (androidx.compose.runtime).
package unnamed;

public final class ComposeUtils {
    /**
     * shape is ignored in this stub; Compose fills the background within it.
     */
    public static Modifier background(ModifierChain modifier, long color, Object shape) {
        return FillModifier.of(FillModifier.BACKGROUND, modifier, 0, 0, 0, 0, color);
    }

    public static int currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
