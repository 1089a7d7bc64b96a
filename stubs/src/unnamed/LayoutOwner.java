// Stand-in for Compose's layout owner (androidx.compose.ui.node.Owner), only a parameter type here.
package unnamed;

public interface LayoutOwner {
}
