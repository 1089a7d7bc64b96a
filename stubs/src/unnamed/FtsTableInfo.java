// Stand-in for Room's FtsTableInfo (androidx.room.util): an FTS table's columns and options, and parseOptions.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FtsTableInfo {
    public final Set columns;
    public final Set options;

    public FtsTableInfo(Set columns, Set options) {
        this.columns = columns;
        this.options = options;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FtsTableInfo)) {
            return false;
        }
        FtsTableInfo other = (FtsTableInfo) object;
        return columns.equals(other.columns) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return columns.hashCode();
    }

    @Override
    public String toString() {
        return "FtsTableInfo{columns=" + columns + ", options=" + options + "}";
    }

    // The options of a CREATE VIRTUAL TABLE ... USING FTS4(...) statement are the arguments that
    // hold '=' (content=, tokenize=, ...); column definitions hold none.
    public static Set parseOptions(String createSql) {
        Set options = new LinkedHashSet();
        int open = createSql.indexOf('(');
        int close = createSql.lastIndexOf(')');
        if (open < 0 || close < open) {
            return options;
        }
        for (String argument : createSql.substring(open + 1, close).split(",")) {
            if (argument.indexOf('=') >= 0) {
                options.add(argument.trim());
            }
        }
        return options;
    }
}
