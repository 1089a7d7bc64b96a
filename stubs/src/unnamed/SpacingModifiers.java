// Stand-in for Compose's size modifiers (androidx.compose.foundation.layout.SizeKt).
package unnamed;

public final class SpacingModifiers {
    public static final FillModifier FILL_SIZE = new FillModifier(FillModifier.FILL, 1, 1, 0, 0, null, null);
    public static final FillModifier FILL_WIDTH = new FillModifier(FillModifier.FILL, 1, 0, 0, 0, null, null);

    public static Modifier fillMaxWidth(ModifierChain modifier) {
        return FillModifier.chain(modifier, FILL_WIDTH);
    }

    public static Modifier height(ModifierChain modifier, float height) {
        return FillModifier.of(FillModifier.SIZE, modifier, Float.NaN, height, 0, 0, null);
    }

    public static Modifier width(ModifierChain modifier, float width) {
        return FillModifier.of(FillModifier.SIZE, modifier, width, Float.NaN, 0, 0, null);
    }

    public static Modifier size(ModifierChain modifier, float size) {
        return FillModifier.of(FillModifier.SIZE, modifier, size, size, 0, 0, null);
    }

    /** Bit 0 of mask leaves the minimum at its default (none); the maximum is not enforced on views. */
    public static Modifier heightIn(ModifierChain modifier, float min, float max, int mask) {
        return (mask & 1) != 0 ? FillModifier.chain(modifier, null) : FillModifier.of(FillModifier.MIN_HEIGHT, modifier, min, 0, 0, 0, null);
    }
}
