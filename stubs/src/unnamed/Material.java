// Stand-in for Material3's Button and OutlinedButton (androidx.compose.material3), rememberComposableLambda (androidx.compose.runtime.internal), Arrangement.Start and verticalScroll (androidx.compose.foundation).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Material {
    public static final HorizontalArrangement START = HorizontalArrangement.START;

    /** Bits of defaults: 2 leaves the modifier out, 4 makes enabled its default, true. */
    public static void button(Function0 onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function2 content, Composer composer, int changed, int defaults) {
        // Shape, colors, elevation, border and content padding are dropped here, while Material3's
        // Button draws with them.
        buttonNode(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Function0 onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Function2 content, Composer composer, int changed, int defaults) {
        buttonNode(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A Button running onClick; content is composed into it and its texts make the label. */
    static void buttonNode(Function0 onClick, ModifierChain modifier, boolean enabled, Function2 content, Composer composer) {
        ComposeHelper.startNode(composer, NodeFactory.BUTTON, modifier);
        ComposeHelper.set(composer, NodeSetter.ON_CLICK, onClick);
        ComposeHelper.set(composer, NodeSetter.ENABLED, enabled);
        content.invoke(composer, 0);
        ComposeHelper.endNode(composer);
    }

    /** One remembered lambda for this place in the composition, always running the latest body. */
    public static ComposableLambda composableLambda(int key, Object body, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerMarkers.EMPTY) {
            lambda = new ComposableLambda(body, true, key);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda) lambda).body = (Function2) body;
        return (ComposableLambda) lambda;
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        // Plain remember here, so the position is lost on recreation; Compose's
        // rememberScrollState saves it.
        Object scroll = composer.rememberedValue();
        if (scroll == ComposerMarkers.EMPTY) {
            scroll = new ScrollPosition();
            composer.updateRememberedValue(scroll);
        }
        return (ScrollPosition) scroll;
    }

    public static Modifier verticalScroll(ModifierChain modifier, ScrollPosition scroll) {
        return FillModifier.of(FillModifier.SCROLL, modifier, 0, 0, 0, 0, scroll);
    }
}
