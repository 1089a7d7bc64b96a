// Stand-in for coroutine context keys (kotlin.coroutines.ContinuationInterceptor.Key and a key no element carries).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<ContinuationInterceptor> INTERCEPTOR = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key<CoroutineContext.Element> BLOCKING = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
