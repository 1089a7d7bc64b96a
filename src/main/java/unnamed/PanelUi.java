package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The candidate bar, and the rows and scrolling that the keyboard panel lays its keys out with. */
public final class PanelUi {
    public static final Token rowArrangement = HorizontalArrangement.CENTER;

    /**
     * The keystroke's radicals, then one page of candidates (the first drawn as the one space picks
     * when firstIsDefault), then the page buttons that hasPrevious and hasNext allow.
     */
    public static void candidateBar(List candidates, boolean hasPrevious, boolean hasNext, Function1 onPick, Function0 onPrevious,
            Function0 onNext, String label, boolean firstIsDefault, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        // Opens the bar's row at a fixed height of 40; it is closed by the endNode at the end of
        // this method.
        openRow(composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 40F));
        KeyboardKeys.label(label, ModifierOps.paddingSymmetric(EmptyModifier.INSTANCE, 8F, 0F, 2), palette.onSurfaceVariant, 16F, composer);
        // The loop has its own group, so a change in the candidate count does not shift the groups
        // after it.
        composer.startReplaceGroup(-1);
        for (int i = 0; i < candidates.size(); i++) {
            Object candidate = candidates.get(i);
            // Only index 0 is highlighted, and only when firstIsDefault is set.
            long color = i == 0 && firstIsDefault ? palette.primary : palette.onSurface;
            // StateCallback kind 0 passes this candidate to onPick when tapped.
            KeyboardKeys.label(DictionaryRepository.text(candidate), button(new StateCallback(onPick, candidate, 0)), color, 18F, composer);
        }
        composer.endReplaceGroup();
        // The shown and absent states have different keys, so toggling hasPrevious swaps the group
        // instead of reusing it.
        composer.startReplaceGroup(hasPrevious ? -2 : -3);
        if (hasPrevious) {
            KeyboardKeys.label("\u2039", button(onPrevious), palette.onSurface, 18F, composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(hasNext ? -4 : -5);
        if (hasNext) {
            KeyboardKeys.label("\u203a", button(onNext), palette.onSurface, 18F, composer);
        }
        composer.endReplaceGroup();
        ComposeHelper.endNode(composer);
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        return Material.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollPosition scroll) {
        return Material.verticalScroll(modifier, scroll);
    }

    /** Opens a row node; close it with ComposeHelper.endNode. */
    static void openRow(Composer composer, ModifierChain modifier) {
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, modifier);
        ComposeHelper.set(NodeSetters.SET_POLICY, composer, Rows.measurePolicy(rowArrangement, Alignments.vertical, composer, 0));
    }

    private static Modifier button(Function0 onClick) {
        return ModifierHelper.clickable(ModifierOps.paddingSymmetric(EmptyModifier.INSTANCE, 10F, 0F, 2), onClick);
    }
}
