/*
 * Continuation frame that stores the resumed result and re-enters its dispatcher's dispatch with
 * zero long arguments and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public long savedLong;
    public Object savedValue;
    public int continuationFlags;
    public final Dispatcher dispatcher;

    public SuspendContinuation(Dispatcher dispatcher, ContinuationFrame completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        // Flags get the sign bit before re-entry, readable by dispatch through this frame.
        this.continuationFlags |= Integer.MIN_VALUE;

        return this.dispatcher.dispatch(0L, 0L, this);
    }
}
