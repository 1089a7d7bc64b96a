// Stand-in for kotlinx.coroutines.flow stateIn (FlowKt.stateIn).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class WithDatabaseContext {
    public static SnapshotState stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new SnapshotState(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
