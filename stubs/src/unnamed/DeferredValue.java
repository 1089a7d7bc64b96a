// Stand-in for kotlinx.coroutines.Deferred.await.
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredValue {
    // The continuation is typed Object: Kotlin would take a Java method ending in a Continuation for a suspend function.
    public static Object await(Deferred deferred, Object continuation) {
        return deferred.await((kotlin.coroutines.Continuation) continuation);
    }
}
