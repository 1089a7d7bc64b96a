// Stand-in for Compose UI's ComposeUiNode.SetCompositeKeyHash step (androidx.compose.ui.node), run once on a new node.
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NodeInitializer implements Function2<View, Object, Unit> {
    /** The key hash feeds Compose's saved state; a view has nothing to take from it. */
    @Override
    public Unit invoke(View view, Object unit) {
        return Unit.INSTANCE;
    }
}
