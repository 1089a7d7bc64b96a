// Stand-in for Compose's Updater (androidx.compose.runtime), MaterialTheme.typography (androidx.compose.material3) and SavedStateHandle.createHandle (androidx.lifecycle); also emits the widgets' nodes.
package unnamed;

import android.os.Bundle;

import kotlin.Unit;

public final class ComposeHelper {
    /** Sets value on the current node when it is new or differs from the value set on the last pass. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.real.apply(value, setter);
        }
    }

    public static void apply(Composer composer, NodeInitializer init) {
        if (composer.inserting) {
            composer.real.apply(Unit.INSTANCE, init);
        }
    }

    public static TextStyles typography(Composer composer) {
        return (TextStyles) composer.consume(TextStyleLocals.LOCAL_TEXT_STYLES);
    }

    public static SavedHandle createHandle(Bundle restored, Bundle defaultArgs) {
        return new SavedHandle(restored, defaultArgs);
    }

    /** Opens a widget's node, in a group keyed by its kind so that different widgets never share a node; close it with endNode. */
    static void startNode(Composer composer, int kind, ModifierChain modifier) {
        composer.startReplaceGroup(0x6e6f6400 + kind);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.of(kind));
        } else {
            composer.useNode();
        }
        set(NodeSetters.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
    }

    static void set(Composer composer, int kind, Object value) {
        set(NodeSetter.of(kind), composer, value);
    }

    static void endNode(Composer composer) {
        composer.endNode();
        composer.endReplaceGroup();
    }
}
