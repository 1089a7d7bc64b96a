// Stand-in for Compose UI's ComposeUiNode.Companion (androidx.compose.ui.node): the layout node's constructor and setters.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.of(NodeFactory.LAYOUT);
    public static final NodeSetter SET_POLICY = NodeSetter.of(NodeSetter.POLICY);
    public static final NodeSetter SET_LOCALS = NodeSetter.of(NodeSetter.LOCALS);
    public static final NodeSetter SET_KEY_HASH = NodeSetter.of(NodeSetter.KEY_HASH);
    public static final NodeInitializer INIT_NODE = new KeyHashApplier();
    public static final NodeSetter SET_MODIFIER = NodeSetter.of(NodeSetter.MODIFIER);
}
