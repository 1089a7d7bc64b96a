// Stand-in for Compose's ModifierNodeElement.
package unnamed;

public abstract class ModifierElement {
    public abstract ModifierNode createNode();

    public abstract void updateNode(ModifierNode node);
}
