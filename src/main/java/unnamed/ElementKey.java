/*
 * Modifier element that creates and updates FactoryNode instances pointing at a ProcessorFactory;
 * equality compares the owner by reference and the hash uses the owner's hashCode, so two elements
 * with the same owner count as equal.
 */
package unnamed;

public final class ElementKey extends ModifierElement {
    public final ProcessorFactory owner;

    public ElementKey(ProcessorFactory owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementKey)) {
            return false;
        }
        return this.owner == ((ElementKey) obj).owner;
    }

    @Override
    public final ModifierNode createNode() {
        FactoryNode node = new FactoryNode();
        ProcessorFactory processorFactory = this.owner;
        node.factory = processorFactory;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        FactoryNode node = (FactoryNode) modifierNode;
        ProcessorFactory processorFactory = this.owner;
        node.factory = processorFactory;
        // SqlUtil.refresh runs only on update, not in createNode, and only after the factory is
        // reassigned.
        SqlUtil.refresh(node);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
