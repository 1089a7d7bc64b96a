// Stand-in for the modifier node of an ElementKey (holds its owner factory).
package unnamed;

public class FactoryNode extends ModifierNode {
    public ProcessorFactory factory;
}
