// Stand-in for kotlin.collections.EmptyList (emptyList()); see EmptyList.
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = EmptyList.INSTANCE;
}
