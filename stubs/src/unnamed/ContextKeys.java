// Stand-in for the context key of a blocking context: no element carries it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineContext.Element> BLOCKING = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
