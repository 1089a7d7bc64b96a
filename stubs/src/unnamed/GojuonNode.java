// Stand-in for Kotlin's () -> Unit (kotlin.jvm.functions.Function0), called as run().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface GojuonNode extends Function0<Object> {
    default void run() {
        invoke();
    }
}
