// Stand-in for Material3's AlertDialog and HorizontalDivider (androidx.compose.material3), and bundleOf (androidx.core.os).
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiKit {
    /**
     * An android.app.Dialog shown while this stays composed: title, text, then a row with the dismiss
     * and confirm buttons. Cancelling it (back, outside) runs onDismissRequest.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, ModifierChain modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object icon, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed) {
        // Icon, the four colors and properties are ignored here, unlike Material3's AlertDialog,
        // which draws the icon and applies them.
        ComposeHelper.startNode(composer, NodeFactory.DIALOG, modifier);
        ComposeHelper.set(composer, NodeSetter.ON_DISMISS, onDismissRequest);
        slot(title, 1, composer);
        slot(text, 2, composer);
        ComposeHelper.startNode(composer, NodeFactory.LAYOUT, SpacingModifiers.FILL_WIDTH);
        ComposeHelper.set(NodeSetters.SET_POLICY, composer, new RowPolicy(Gravity.END | Gravity.CENTER_VERTICAL));
        slot(dismissButton, 3, composer);
        slot(confirmButton, 4, composer);
        ComposeHelper.endNode(composer);
        ComposeHelper.endNode(composer);
    }

    private static void slot(Function2 content, int key, Composer composer) {
        composer.startReplaceGroup(key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** A line 1 dp thick unless bit 2 of defaults is clear; bit 4 clear takes color instead of onSurfaceVariant. */
    public static void divider(ModifierChain modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        long lineColor = (defaults & 4) != 0 ? ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant : color;
        ModifierChain line = SpacingModifiers.height(SpacingModifiers.fillMaxWidth(modifier), (defaults & 2) != 0 ? 1 : thickness);
        ComposeHelper.startNode(composer, NodeFactory.DIVIDER, ComposeUtils.background(line, lineColor, null));
        ComposeHelper.endNode(composer);
    }

    public static Bundle bundleOf(Pair<?, ?>[] pairs) {
        Bundle bundle = new Bundle();
        // Each non-Parcelable value goes through putSerializable, so an unsupported type throws
        // ClassCastException here, where androidx's bundleOf throws IllegalArgumentException.
        for (Pair<?, ?> pair : pairs) {
            if (pair.getSecond() instanceof Parcelable) {
                bundle.putParcelable((String) pair.getFirst(), (Parcelable) pair.getSecond());
            } else {
                bundle.putSerializable((String) pair.getFirst(), (Serializable) pair.getSecond());
            }
        }
        return bundle;
    }
}
