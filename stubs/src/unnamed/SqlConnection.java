// Stand-in for androidx.sqlite's SQLiteConnection, handing on to Android's SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase database;
    // Results of the last write, read back as SQLite's changes() and last_insert_rowid().
    public long changes;
    /**
     * This starts at -1, where SQLite's last_insert_rowid() gives 0 before any insert.
     */
    public long lastInsertId = -1;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public final SqlStatement prepare(String sql) {
        return new SqlStatement(this, sql);
    }
}
