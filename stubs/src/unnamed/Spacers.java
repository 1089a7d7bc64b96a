// Stand-in for Compose's Spacer (androidx.compose.foundation.layout), the keyboard's name for ViewPresenterHelper.spacer.
package unnamed;

public final class Spacers {
    public static void spacer(Composer composer, ModifierChain modifier) {
        ViewPresenterHelper.spacer(composer, modifier);
    }
}
