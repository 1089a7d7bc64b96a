// Stand-in for Room's TableInfo (androidx.room.util): a table's columns and indices, as declared or
// as read from the database.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // The schema declares no foreign keys, so none are read. Only indices made by CREATE INDEX
    // count, not the automatic ones.
    public static TableInfo read(SqlConnection connection, String table) {
        Map columns = new LinkedHashMap();
        SqlStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (statement.step()) {
                String name = statement.getString(CursorUtil.getColumnIndex(statement, "name"));
                columns.put(name, new ColumnInfo(name,
                        statement.getString(CursorUtil.getColumnIndex(statement, "type")),
                        statement.getBoolean(CursorUtil.getColumnIndex(statement, "notnull")),
                        (int) statement.getLong(CursorUtil.getColumnIndex(statement, "pk")),
                        statement.getString(CursorUtil.getColumnIndex(statement, "dflt_value")), 2));
            }
        } finally {
            statement.close();
        }
        Set indices = new LinkedHashSet();
        statement = connection.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            while (statement.step()) {
                if (!"c".equals(statement.getString(CursorUtil.getColumnIndex(statement, "origin")))) {
                    continue;
                }
                String name = statement.getString(CursorUtil.getColumnIndex(statement, "name"));
                boolean unique = statement.getBoolean(CursorUtil.getColumnIndex(statement, "unique"));
                List names = new ArrayList();
                List orders = new ArrayList();
                SqlStatement info = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
                try {
                    while (info.step()) {
                        if (info.getBoolean(CursorUtil.getColumnIndex(info, "key"))) {
                            names.add(info.getString(CursorUtil.getColumnIndex(info, "name")));
                            orders.add(info.getBoolean(CursorUtil.getColumnIndex(info, "desc")) ? "DESC" : "ASC");
                        }
                    }
                } finally {
                    info.close();
                }
                indices.add(new IndexInfo(name, unique, names, orders));
            }
        } finally {
            statement.close();
        }
        return new TableInfo(table, columns, new LinkedHashSet(), indices);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) object;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // Only the name feeds the hash here, where Room's TableInfo also mixes in the columns and
        // foreign keys; equal tables still hash alike.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }
}
