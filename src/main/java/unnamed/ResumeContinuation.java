/*
 * Continuation frame that, when resumed, records the result and re-enters BackgroundOps.execute
 * with itself, passing null for every other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation extends ContinuationFrame {
    public SourceHandle dataSource;
    public Object savedValue;
    public int continuationFlags;
    public Ref.BooleanRef scheduler;
    public ResultSlot resultHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        // The sign bit is set on the flags before re-entry, readable by the callee through this
        // frame.
        this.continuationFlags |= Integer.MIN_VALUE;
        return BackgroundOps.execute(null, null, null, null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
