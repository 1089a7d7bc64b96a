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

    /** Bits 0 and 1 of mask leave the minimum and the maximum at their defaults (none). */
    public static Modifier heightIn(ModifierChain modifier, float min, float max, int mask) {
        // Bit 0 sets the minimum to 0 here, where Compose's heightIn defaults it to Dp.Unspecified
        // (NaN), as it does the maximum.
        return FillModifier.of(FillModifier.HEIGHT_IN, modifier, (mask & 1) != 0 ? 0 : min, (mask & 2) != 0 ? Float.NaN : max, 0, 0, null);
    }
}
