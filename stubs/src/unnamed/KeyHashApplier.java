// Stand-in for Compose UI's ComposeUiNode.SetCompositeKeyHash (androidx.compose.ui.node), the keyboard's name for NodeInitializer.
package unnamed;

public final class KeyHashApplier extends NodeInitializer {
}
