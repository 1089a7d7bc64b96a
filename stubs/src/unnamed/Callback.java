// Stand-in for Kotlin's () -> Unit (kotlin.jvm.functions.Function0); called as invoke(), call() or run().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0 {
    default void run() {
        invoke();
    }

    default Object call() {
        return invoke();
    }
}
