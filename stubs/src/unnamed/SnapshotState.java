// Stand-in for kotlinx.coroutines.flow.StateFlow (the result of stateIn); hands on to the real one.
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotState implements StateFlow<Object> {
    public final StateFlow<Object> flow;

    public SnapshotState(StateFlow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw types: Flow's and SharedFlow's collect erase alike, and only a raw signature overrides both.
    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
