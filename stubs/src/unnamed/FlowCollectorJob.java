// Stand-in for lifecycle-runtime's lifecycleScope (androidx.lifecycle.LifecycleOwnerKt) and Kotlin's toSet.
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FlowCollectorJob {
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static ColumnNameList toSet(ColumnNameList items) {
        return new ColumnNameList(items);
    }
}
