// Stand-in for kotlinx.coroutines.internal.ContextScope (CoroutineScope(context)).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeWrapper implements CoroutineScope {
    public final CoroutineContext context;

    public ScopeWrapper(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
