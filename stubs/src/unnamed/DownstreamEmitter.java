// Stand-in for kotlinx's flow-internal emit reference (UndispatchedContextCollector's downstream::emit).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DownstreamEmitter implements Function2<Object, Object, Object> {
    public final FlowProducer downstream;

    public DownstreamEmitter(FlowProducer downstream, kotlin.coroutines.Continuation<Object> completion) {
        this.downstream = downstream;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return downstream.emit(value, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
