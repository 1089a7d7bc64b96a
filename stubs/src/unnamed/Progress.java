// Stand-in for Material3's CircularProgressIndicator (androidx.compose.material3): an indeterminate ProgressBar.
package unnamed;

public final class Progress {
    public static void circularIndicator(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        // Ignores the color and stroke that Material3 draws with.
        ComposeHelper.startNode(composer, NodeFactory.PROGRESS, (defaults & 1) != 0 ? null : modifier);
        ComposeHelper.endNode(composer);
    }
}
