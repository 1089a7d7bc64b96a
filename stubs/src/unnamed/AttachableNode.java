// Stand-in for Compose's DelegatableNode.
package unnamed;

public abstract class AttachableNode {
    public ModifierNode node;
}
