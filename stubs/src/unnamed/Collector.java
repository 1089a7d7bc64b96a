// Stand-in for a snapshot-observation collector: reads, scope map and invalidated scopes.
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.List;

public class Collector {
    public final List<Observation> observations = new ArrayList<>();
    public final MutableScatterMap<Object, Object> scopeMap = new MutableScatterMap<>(6);
    public final MutableScatterSet<Object> invalidated = new MutableScatterSet<>(6);
}
