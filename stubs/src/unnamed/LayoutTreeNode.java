// Stand-in for Compose's LayoutNode, its node chain and innermost coordinator.
package unnamed;

public class LayoutTreeNode {
    public LayoutTreeNode chain;
    public LayoutTreeNode innermost;
    public IntrinsicScope lookaheadScope;
    public Object placer;
}
