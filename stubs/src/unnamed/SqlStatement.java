// Stand-in for androidx.sqlite's SQLiteStatement: reads step an Android Cursor, writes run a compiled
// SQLiteStatement; values are bound as parameters.
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class SqlStatement implements AutoCloseable {
    public final SqlConnection connection;
    public final String sql;
    public final boolean read;
    /** The statement's first three letters, which tell an insert's and an update's results apart. */
    private final String verb;
    public final ArrayList<Object> args = new ArrayList<>();
    public Cursor cursor;
    public SQLiteStatement compiled;

    public SqlStatement(SqlConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        // A PRAGMA that sets a value returns no row, so it runs as a write.
        this.read = type == DatabaseUtils.STATEMENT_SELECT
                || type == DatabaseUtils.STATEMENT_PRAGMA && sql.indexOf('=') < 0;
        this.verb = sql.trim().substring(0, 3).toUpperCase();
    }

    public final void bindString(int index, String value) {
        bind(index, value);
    }

    public final void bindLong(int index, long value) {
        bind(index, value);
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    private void bindTo(SQLiteProgram program) {
        program.clearBindings();
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value != null) {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    // A read moves to the next row; a write runs once and has no row.
    public final boolean step() {
        if (!read) {
            execute();
            return false;
        }
        if (cursor == null) {
            cursor = connection.database.rawQueryWithFactory((db, driver, table, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor.moveToNext();
    }

    public final void execute() {
        if (read) {
            step();
            return;
        }
        if (compiled == null) {
            compiled = connection.database.compileStatement(sql);
        }
        bindTo(compiled);
        if (verb.equals("INS") || verb.equals("REP")) {
            // Android gives -1 when the insert was ignored.
            connection.lastInsertId = compiled.executeInsert();
            // An insert of several rows still counts as one change, unlike SQLite's changes(). An
            // ignored insert sets the last id to -1, where last_insert_rowid() would keep the
            // previous one.
            connection.changes = connection.lastInsertId == -1 ? 0 : 1;
        } else if (verb.equals("UPD") || verb.equals("DEL")) {
            connection.changes = compiled.executeUpdateDelete();
        } else {
            compiled.execute();
        }
    }

    public final String getString(int index) {
        return cursor.getString(index);
    }

    public final long getLong(int index) {
        return cursor.getLong(index);
    }

    public final boolean getBoolean(int index) {
        return cursor.getLong(index) != 0;
    }

    // The first commit reads one-column results without an index (ImeDatabaseOpenDelegate).
    public final boolean getBoolean() {
        return getBoolean(0);
    }

    // Bindings stay; the next step reads from the first row again.
    public final void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public final void close() {
        reset();
        if (compiled != null) {
            compiled.close();
            compiled = null;
        }
    }
}
