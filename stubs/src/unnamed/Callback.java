// Stand-in for Kotlin's () -> Unit (kotlin.jvm.functions.Function0); every Callback is also a SimpleAction and a GojuonNode.
package unnamed;

public interface Callback extends SimpleAction, GojuonNode {
    default Object call() {
        return invoke();
    }
}
