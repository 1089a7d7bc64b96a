// Stand-in for Room's CursorUtil (androidx.room.util): column lookup on a stepped statement.
package unnamed;

public final class CursorUtil {
    public static int getColumnIndex(SqlStatement statement, String name) {
        // Only the plain name is looked up here; Room also tries it in backticks.
        return statement.cursor.getColumnIndex(name);
    }
}
