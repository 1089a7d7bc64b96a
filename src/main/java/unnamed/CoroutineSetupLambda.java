/*
 * Suspend lambda of three arguments that, when run, calls the owner's callback once and completes
 * with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class CoroutineSetupLambda extends SuspendLambdaBase implements Function3 {
    public final OwnerState owner;

    public CoroutineSetupLambda(OwnerState owner, Continuation completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        // Each call builds a fresh instance bound to the given continuation; scope and value are
        // not read.
        return new CoroutineSetupLambda(this.owner, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the callback can run.
        ResultKt.throwOnFailure(result);
        this.owner.callback.run();
        return Unit.INSTANCE;
    }
}
