// Stand-in for Compose's window-insets padding (androidx.compose.foundation.layout) plus Kotlin's buildList (kotlin.collections).
package unnamed;

import java.util.List;

public final class UiHelpers {
    /** The keyboard's ComposeView gets no window insets here, so nothing is added. */
    public static Modifier decorate(ModifierChain modifier) {
        return FillModifier.chain(modifier, null);
    }

    public static ListBuilder newList() {
        return new ListBuilder();
    }

    public static List buildList(ListBuilder builder) {
        return builder;
    }
}
