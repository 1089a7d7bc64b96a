// Stand-in for Kotlin's buildSet builder and toSet result (kotlin.collections.builders.SetBuilder).
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class ColumnNameList extends LinkedHashSet<Object> {
    public ColumnNameList() {
    }

    public ColumnNameList(Collection<?> items) {
        super(items);
    }
}
