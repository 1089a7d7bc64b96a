// Stand-in for Compose's Updater (androidx.compose.runtime), the keyboard's name for ComposeHelper.set/apply.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposeHelper.set(setter, composer, value);
    }

    public static void apply(Composer composer, NodeInitializer init) {
        ComposeHelper.apply(composer, init);
    }
}
