// Stand-in for Compose's RectangleShape (androidx.compose.ui.graphics), drawBehind (androidx.compose.ui.draw) and Intrinsics.areEqual (kotlin.jvm.internal).
package unnamed;

public final class CommonUtils {
    public static final ShapeToken rectangleShape = ShapeToken.Rectangle;

    /** Views draw themselves here, so a draw-behind block adds nothing to the chain. */
    public static ModifierChain composed(ModifierChain modifier, Object onDraw) {
        return modifier;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
