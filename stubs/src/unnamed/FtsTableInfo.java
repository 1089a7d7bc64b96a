// Stand-in for Room's FtsTableInfo (androidx.room.util): an FTS table's columns and options.
package unnamed;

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
}
