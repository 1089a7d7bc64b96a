// Stand-in for Compose's size modifiers (androidx.compose.foundation.layout.SizeKt), the keyboard's names for SpacingModifiers.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillWidth = SpacingModifiers.FILL_WIDTH;

    public static Modifier fillMaxWidth(ModifierChain modifier) {
        return SpacingModifiers.fillMaxWidth(modifier);
    }

    public static Modifier height(ModifierChain modifier, float height) {
        return SpacingModifiers.height(modifier, height);
    }

    public static Modifier heightIn(ModifierChain modifier, float min, float max, int mask) {
        return SpacingModifiers.heightIn(modifier, min, max, mask);
    }
}
