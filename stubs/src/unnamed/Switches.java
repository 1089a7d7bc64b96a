// Stand-in for Material3's Switch and RadioButton (androidx.compose.material3).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Switches {
    /** A Switch showing checked; a user's toggle hands the new value to onCheckedChange (none: not togglable). */
    public static void switchControl(boolean checked, Function1 onCheckedChange, ModifierChain modifier, boolean unused, Object colors,
            Composer composer, int changed) {
        ComposeHelper.startNode(composer, NodeFactory.SWITCH, modifier);
        ComposeHelper.set(composer, NodeSetter.CALLBACK, onCheckedChange);
        // Enabled follows only onCheckedChange here, while Material3's Switch takes enabled
        // separately and a null callback only stops toggling.
        ComposeHelper.set(composer, NodeSetter.ENABLED, onCheckedChange != null);
        ComposeHelper.set(composer, NodeSetter.CHECKED, checked);
        ComposeHelper.endNode(composer);
    }

    public static void radioButton(boolean selected, Function0 onClick, ModifierChain modifier, boolean enabled, Composer composer) {
        ComposeHelper.startNode(composer, NodeFactory.RADIO, modifier);
        ComposeHelper.set(composer, NodeSetter.ON_CLICK, onClick);
        ComposeHelper.set(composer, NodeSetter.ENABLED, enabled);
        ComposeHelper.set(composer, NodeSetter.CHECKED, selected);
        ComposeHelper.endNode(composer);
    }
}
