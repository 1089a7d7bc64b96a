// Stand-in for Compose's Spacer (androidx.compose.foundation.layout): an empty android.widget.Space.
package unnamed;

public final class ViewPresenterHelper {
    public static void spacer(Composer composer, ModifierChain modifier) {
        ComposeHelper.startNode(composer, NodeFactory.SPACER, modifier);
        ComposeHelper.endNode(composer);
    }
}
