// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (coroutineScope {}).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopeBlock extends ScopeCoroutine<Object> {
    public ScopeBlock(kotlin.coroutines.Continuation<Object> continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
