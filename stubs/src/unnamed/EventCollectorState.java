// Stand-in for a compiled ContinuationImpl frame (kotlin.coroutines.jvm.internal) of EventCollector.emit.
package unnamed;

public final class EventCollectorState extends ContinuationFrame {
    public final EventCollector collector;
    public int label;
    public Object result;
    public Object pendingValue;

    public EventCollectorState(EventCollector collector, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
