// Stand-in for kotlinx.coroutines builders and internals (launch, runBlocking, threadContextElements, withContextUndispatched) and Compose's MutableState<Boolean> setter.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineHelper {
    // Blocks are typed Object so that Kotlin suspend lambdas and Java Function2 frames both fit.
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // The defaults mask is ignored: a null context means EmptyCoroutineContext, and start is
        // always DEFAULT.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Object runBlocking(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2) block);
    }

    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement,
            DownstreamEmitter block, Object continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, (kotlin.coroutines.Continuation) continuation);
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
