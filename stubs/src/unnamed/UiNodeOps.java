// Stand-in for Compose UI's ComposeUiNode.Companion (androidx.compose.ui.node), the keyboard's names for NodeSetters.
package unnamed;

public final class UiNodeOps {
    public static final NodeFactory factory = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_POLICY;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final KeyHashApplier applyKeyHash = (KeyHashApplier) NodeSetters.INIT_NODE;
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;

    public static NodeFactory getFactory() {
        return factory;
    }

    public static NodeSetter getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static NodeSetter getSetLocals() {
        return setLocals;
    }

    public static NodeSetter getSetKeyHash() {
        return setKeyHash;
    }

    public static KeyHashApplier getApplyKeyHash() {
        return applyKeyHash;
    }

    public static NodeSetter getSetModifier() {
        return setModifier;
    }
}
