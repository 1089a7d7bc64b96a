// Stand-in for Compose's LayoutNode holder of a measure result.
package unnamed;

public class LayoutContext {
    public LayoutTreeNode node;
}
