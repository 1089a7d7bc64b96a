// Stand-in for Room's RoomDatabase (androidx.room), over Android's SQLiteDatabase.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class FlowDispatch {
    public SQLiteDatabase delegate;
    public SqlConnection connection;
    public InvalidationTracker tracker;
    public final ThreadLocal<Object> transactionThreadLocal = new ThreadLocal<>();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenDelegate createOpenDelegate();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    // Opens <databases>/name. A new file gets the schema and the version; every open checks the
    // identity hash and the schema, and fails on a mismatch.
    public final void open(Context context, String name) {
        delegate = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        connection = new SqlConnection(delegate);
        tracker = createInvalidationTracker();
        OpenDelegate openDelegate = createOpenDelegate();
        delegate.beginTransaction();
        try {
            int version = delegate.getVersion();
            if (version == 0) {
                openDelegate.createAllTables(connection);
            } else if (version != openDelegate.version) {
                throw new IllegalStateException("A migration from " + version + " to "
                        + openDelegate.version + " is required but none is declared.");
            } else {
                String hash = null;
                SqlStatement statement = connection.prepare(
                        "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
                try {
                    if (statement.step()) {
                        hash = statement.getString(0);
                    }
                } finally {
                    statement.close();
                }
                if (!openDelegate.identityHash.equals(hash) && !openDelegate.legacyIdentityHash.equals(hash)) {
                    throw new IllegalStateException("Database identity hash " + hash + " does not match "
                            + openDelegate.identityHash + ": the schema changed without a new version.");
                }
            }
            ValidationResult result = openDelegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Invalid database schema: " + result.expectedFoundMsg);
            }
            if (version == 0) {
                openDelegate.onCreate(connection);
                delegate.setVersion(openDelegate.version);
            }
            delegate.setTransactionSuccessful();
        } finally {
            delegate.endTransaction();
        }
        openDelegate.onOpen(connection);
    }

    // Runs a generated query or write on the connection, in a transaction when asked.
    public final Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
        if (!inTransaction) {
            return block.invoke(connection);
        }
        delegate.beginTransaction();
        try {
            Object result = block.invoke(connection);
            delegate.setTransactionSuccessful();
            return result;
        } finally {
            delegate.endTransaction();
        }
    }

    public final void runInTransaction(Runnable body) {
        perform(false, true, connection -> {
            body.run();
            return null;
        });
    }

    public final FlowDispatch openHelper() {
        return this;
    }

    public final FlowDispatch writableDatabase() {
        return this;
    }

    public final boolean inTransaction() {
        return delegate.inTransaction();
    }

    public final void beginTransaction() {
        delegate.beginTransaction();
    }

    public final void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    public final void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public final void endTransaction() {
        delegate.endTransaction();
    }

    public final void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access the database on the main thread.");
        }
    }

    public final InvalidationTracker getInvalidationTracker() {
        return tracker;
    }

    public final InvalidationTracker invalidationTracker() {
        return tracker;
    }
}
