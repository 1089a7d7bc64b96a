// Stand-in for Room's TableInfo.Column (androidx.room.util).
package unnamed;

public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    // 1 = declared by the entity, 2 = read from the database.
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    // A default is checked only where the entity declares one.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo other = (ColumnInfo) object;
        String declared = createdFrom == 1 ? defaultValue : other.defaultValue;
        String found = createdFrom == 1 ? other.defaultValue : defaultValue;
        // Types match only when they are equal ignoring case, unlike Room, which compares the
        // affinity derived from each type, so INT and INTEGER match in Room but not here.
        return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                && primaryKeyPosition == other.primaryKeyPosition && (declared == null || declared.equals(found));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
