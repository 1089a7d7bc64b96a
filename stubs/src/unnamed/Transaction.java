// Stand-in for Room's EntityInsertAdapter (androidx.room): binds one entity to an INSERT statement.
package unnamed;

public abstract class Transaction {
    public abstract void bind(SqlStatement statement, Object entity);
}
