// Stand-in for Compose's mutableStateOf and collectAsState (androidx.compose.runtime.SnapshotStateKt): real snapshot states.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new Cell(value);
    }

    /** A remembered state holding the latest value of flow, collected while this part is composed. */
    public static State collectAsState(Flow flow, Object initial, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            value = new Cell(initial);
            composer.updateRememberedValue(value);
        }
        Cell cell = (Cell) value;
        cell.source = flow;
        Nodes.launchedEffect(cell, composer, flow);
        return cell;
    }

    /** A snapshot state that, run as an effect, collects its source into itself. */
    public static final class Cell extends SnapshotMutableStateImpl<Object>
            implements FlowCollector<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
        Flow<Object> source;

        Cell(Object value) {
            super(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override
        public Object emit(Object value, Continuation<? super Unit> continuation) {
            setValue(value);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return source.collect(this, (Continuation) continuation);
        }
    }
}
