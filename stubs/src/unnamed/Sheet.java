// Stand-in for Compose's Box (androidx.compose.foundation.layout): a FrameLayout holding content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Sheet {
    public static void content(ModifierChain modifier, Function2 content, Composer composer, int changed) {
        ComposeHelper.startNode(composer, NodeFactory.BOX, modifier);
        content.invoke(composer, 0);
        ComposeHelper.endNode(composer);
    }
}
