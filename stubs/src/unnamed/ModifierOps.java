// Stand-in for Compose's padding modifiers and materializeModifier, the keyboard's names for ModifierHelper.
package unnamed;

public final class ModifierOps {
    /**
     * This forwards to ModifierHelper, so the mask is ignored as there.
     */
    public static Modifier paddingEdges(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierHelper.paddingDefault(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return ModifierHelper.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return ModifierHelper.materialize(composer, modifier);
    }
}
