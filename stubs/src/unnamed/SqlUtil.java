// Stand-in for unrelated library helpers the first commit reaches through one class: Room's
// getTotalChangedRows and closeFinally (androidx.room), Material3's radio-button dot size, and a
// modifier node's refresh (Compose UI).
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public final class SqlUtil {
    public static final float indicatorSize = 12.0f;

    public static int changes(SqlConnection connection) {
        return (int) connection.changes;
    }

    public static void closeFinally(SqlStatement statement, Throwable cause) {
        AutoCloseableKt.closeFinally(statement, cause);
    }

    public static void refresh(Object node) {
    }
}
