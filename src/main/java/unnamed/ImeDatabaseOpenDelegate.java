/*
 * Creates, drops, migrates and checks an SQLite schema with three tables: a keystroke-to-character
 * dictionary table with an external-content FTS4 index kept in step by four triggers, a
 * user_phrases table, and a master table that holds an identity hash. Every callback works only on
 * the SqlConnection it is given. onPreMigrate drops the sync triggers and onPostMigrate recreates
 * the same four. onOpen tunes writable connections and rebuilds the modification-log table used by
 * the database's InvalidationTracker. onValidateSchema rebuilds the expected table shapes here and
 * compares them with what the connection reports.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.renvirix.app.rakurakuime.data.ImeDatabase_Impl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

public final class ImeDatabaseOpenDelegate extends OpenDelegate {
    public final ImeDatabase_Impl database;

    public ImeDatabaseOpenDelegate(ImeDatabase_Impl database) {
        // The first string equals the identity_hash value that createAllTables writes into
        // room_master_table.
        super(5, "61aa827ae18ba516b374f83e164755df", "4b296cf8e83b79c85ab2d3ee58460425");
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running this again over existing
     * objects only rewrites the master-table row. dictionary is created first because the FTS
     * table names it as content and the triggers attach to it.
     */
    @Override
    public final void createAllTables(SqlConnection connection) {
        // null check
        connection.getClass();
        ResultUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `dictionary` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`keystroke` TEXT NOT NULL, " +
                "`character` TEXT NOT NULL, " +
                "`frequency` INTEGER NOT NULL, " +
                "`character_weight` INTEGER NOT NULL DEFAULT 0, " +
                "`phrase_weight` INTEGER NOT NULL DEFAULT 0)");

        // onValidateSchema expects exactly this index: this name, not unique, one ascending
        // column.
        ResultUtils.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_dictionary_keystroke` " +
                "ON `dictionary` (`keystroke`)");

        // External-content FTS4 stores no copy of the text and reads it from dictionary by rowid,
        // so the index stays current only through the triggers that follow.
        ResultUtils.execSql(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `dictionary_fts` " +
                "USING FTS4(`keystroke` TEXT NOT NULL, `character` TEXT NOT NULL, " +
                "content=`dictionary`)");

        // Removing an entry from an external-content index needs the old text still in dictionary,
        // so removals run BEFORE UPDATE and BEFORE DELETE and additions run AFTER UPDATE and AFTER
        // INSERT. An update therefore deletes docid OLD.rowid, then inserts NEW.rowid with the new
        // keystroke and character.
        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dictionary_fts_BEFORE_UPDATE " +
                        "BEFORE UPDATE ON `dictionary` BEGIN DELETE FROM `dictionary_fts` " +
                        "WHERE `docid`=OLD.`rowid`; END");

        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dictionary_fts_BEFORE_DELETE " +
                        "BEFORE DELETE ON `dictionary` BEGIN DELETE FROM `dictionary_fts` " +
                        "WHERE `docid`=OLD.`rowid`; END");

        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dictionary_fts_AFTER_UPDATE " +
                        "AFTER UPDATE ON `dictionary` BEGIN " +
                        "INSERT INTO `dictionary_fts`(`docid`, `keystroke`, `character`) " +
                        "VALUES (NEW.`rowid`, NEW.`keystroke`, NEW.`character`); END");

        // The docid is the new row's rowid. For dictionary that is its id, because an INTEGER
        // PRIMARY KEY column aliases rowid in SQLite.
        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dictionary_fts_AFTER_INSERT " +
                        "AFTER INSERT ON `dictionary` BEGIN " +
                        "INSERT INTO `dictionary_fts`(`docid`, `keystroke`, `character`) " +
                        "VALUES (NEW.`rowid`, NEW.`keystroke`, NEW.`character`); END");

        ResultUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `user_phrases` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`character` TEXT NOT NULL, " +
                "`keystroke` TEXT NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`frequency` INTEGER NOT NULL DEFAULT 0)");

        ResultUtils.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_user_phrases_keystroke` " +
                "ON `user_phrases` (`keystroke`)");

        // Because this index is unique, a second row with the same character and keystroke pair,
        // such as ('a','k') twice, violates the constraint.
        ResultUtils.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS " +
                "`index_user_phrases_character_keystroke` " +
                "ON `user_phrases` (`character`, `keystroke`)");

        ResultUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table " +
                "(id INTEGER PRIMARY KEY,identity_hash TEXT)");

        // INSERT OR REPLACE keeps a single row under this id and overwrites it each time
        // createAllTables runs.
        ResultUtils.execSql(connection, "INSERT OR REPLACE INTO room_master_table " +
                "(id,identity_hash) VALUES(42, '61aa827ae18ba516b374f83e164755df')");
    }

    /**
     * In SQLite, DROP TABLE also removes the table's triggers and indexes, so only the three
     * tables are named. room_master_table is left in place.
     */
    @Override
    public final void dropAllTables(SqlConnection connection) {
        // null check
        connection.getClass();
        ResultUtils.execSql(connection, "DROP TABLE IF EXISTS `dictionary`");
        ResultUtils.execSql(connection, "DROP TABLE IF EXISTS `dictionary_fts`");
        ResultUtils.execSql(connection, "DROP TABLE IF EXISTS `user_phrases`");
    }

    /**
     * Nothing runs here beyond the null check. All creation happens in createAllTables.
     */
    @Override
    public final void onCreate(SqlConnection connection) {
        // null check
        connection.getClass();
    }

    @Override
    public final void onOpen(SqlConnection connection) {
        // null check
        connection.getClass();
        final InvalidationTracker tracker = database.getInvalidationTracker();
        final TrackerConfig config = tracker.config;
        config.getClass();
        // Read QUERY_ONLY pragma from connection
        boolean queryOnly;
        {
            SqlStatement stmt = connection.prepare("PRAGMA query_only");
            try {
                stmt.step();
                queryOnly = stmt.getBoolean();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Kotlin's closeFinally closes the statement, and if closing also fails it
                    // adds that failure to e as suppressed, so the original error is what
                    // propagates.
                    AutoCloseableKt.closeFinally(stmt, e);
                }
            }
            // This line is reached only on success. With a null cause, any failure while closing
            // is thrown directly.
            AutoCloseableKt.closeFinally(stmt, null);
        }
        if (!queryOnly) {
            // temp_store = MEMORY keeps TEMP tables, such as the log below, in memory rather than
            // in files.
            ResultUtils.execSql(connection, "PRAGMA temp_store = MEMORY");
            ResultUtils.execSql(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first ensures the IF NOT EXISTS create below does not reuse an existing
            // table of that name and its rows.
            ResultUtils.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (config.tempTableSupported) {
                ResultUtils.execSql(connection,
                        "CREATE TEMP TABLE IF NOT EXISTS " +
                                "room_table_modification_log (table_id INTEGER PRIMARY KEY, " +
                                "invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without temp-table support the word is removed case-sensitively. For example,
                // "CREATE TEMP TABLE IF NOT EXISTS …" becomes "CREATE  TABLE IF NOT EXISTS …", so
                // the log becomes an ordinary main-database table.
                ResultUtils.execSql(connection,
                        StringsKt.replace(
                                "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log " +
                                        "(table_id INTEGER PRIMARY KEY, " +
                                        "invalidated INTEGER NOT NULL DEFAULT 0)",
                                "TEMP",
                                "",
                                false
                        )
                );
            }
            final TrackerState state = config.state;
            final ReentrantLock lock = state.lock;
            lock.lock();
            try {
                // The flag is set only on writable connections, right after their log table has
                // been rebuilt.
                state.syncPending = true;
                // Status updated inside the lock
            } finally {
                lock.unlock();
            }
        }
        // Acquires and releases the tracker lock
        synchronized (tracker.trackerLock) {
        }
    }

    /**
     * Recreates the four sync triggers that onPreMigrate dropped, with the same names and bodies
     * as in createAllTables. IF NOT EXISTS leaves any trigger that still exists untouched.
     */
    @Override
    public final void onPostMigrate(SqlConnection connection) {
        // null check
        connection.getClass();
        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS " +
                        "room_fts_content_sync_dictionary_fts_BEFORE_UPDATE " +
                        "BEFORE UPDATE ON `dictionary` BEGIN " +
                        "DELETE FROM `dictionary_fts` WHERE `docid`=OLD.`rowid`; END");
        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS " +
                        "room_fts_content_sync_dictionary_fts_BEFORE_DELETE " +
                        "BEFORE DELETE ON `dictionary` BEGIN " +
                        "DELETE FROM `dictionary_fts` WHERE `docid`=OLD.`rowid`; END");
        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS " +
                        "room_fts_content_sync_dictionary_fts_AFTER_UPDATE " +
                        "AFTER UPDATE ON `dictionary` BEGIN " +
                        "INSERT INTO `dictionary_fts`(`docid`, `keystroke`, `character`) " +
                        "VALUES (NEW.`rowid`, NEW.`keystroke`, NEW.`character`); END");
        ResultUtils.execSql(connection,
                "CREATE TRIGGER IF NOT EXISTS " +
                        "room_fts_content_sync_dictionary_fts_AFTER_INSERT " +
                        "AFTER INSERT ON `dictionary` BEGIN " +
                        "INSERT INTO `dictionary_fts`(`docid`, `keystroke`, `character`) " +
                        "VALUES (NEW.`rowid`, NEW.`keystroke`, NEW.`character`); END");
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_, leaving all other
     * triggers in place.
     */
    @Override
    public final void onPreMigrate(SqlConnection connection) {
        // null check
        connection.getClass();
        // All names are collected and the statement is closed before any DROP runs, so no schema
        // change happens while the sqlite_master query is still stepping.
        final List triggerNames = CollectionsKt.createListBuilder();
        {
            SqlStatement stmt = connection.prepare(
                    "SELECT name FROM sqlite_master WHERE type = 'trigger'"
            );
            try {
                while (stmt.step()) {
                    // Column 0 is the only selected column, name.
                    triggerNames.add(stmt.getString(0));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AutoCloseableKt.closeFinally(stmt, e);
                }
            }
            AutoCloseableKt.closeFinally(stmt, null);
        }
        final List names = CollectionsKt.build(triggerNames);
        final ListIterator it = names.listIterator(0);
        while (it.hasNext()) {
            final String triggerName = (String) it.next();
            // The prefix test is case-sensitive. For example,
            // room_fts_content_sync_dictionary_fts_AFTER_INSERT is dropped, while a trigger named
            // my_trigger is kept.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                ResultUtils.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Checks dictionary, then dictionary_fts, then user_phrases, and returns at the first mismatch
     * with a message naming the table and entity and printing the expected and found shapes. It
     * returns a valid result with a null message only when all three match. room_master_table is
     * not checked.
     */
    @Override
    public final ValidationResult onValidateSchema(SqlConnection connection) {
        // null check
        connection.getClass();

        // ── dictionary ────────────────────────────────────────────────────────
        final Map dictionaryColumns = new LinkedHashMap();
        // The expected columns mirror createAllTables. Each is NOT NULL, only id gets 1 in the
        // fourth argument, matching its PRIMARY KEY, and only the two weight columns carry the
        // default text "0".
        dictionaryColumns.put("id", new ColumnInfo(
                "id", "INTEGER", true, 1, null, 1));
        dictionaryColumns.put("keystroke", new ColumnInfo(
                "keystroke", "TEXT", true, 0, null, 1));
        dictionaryColumns.put("character", new ColumnInfo(
                "character", "TEXT", true, 0, null, 1));
        dictionaryColumns.put("frequency", new ColumnInfo(
                "frequency", "INTEGER", true, 0, null, 1));
        dictionaryColumns.put("character_weight", new ColumnInfo(
                "character_weight", "INTEGER", true, 0, "0", 1));
        dictionaryColumns.put("phrase_weight", new ColumnInfo(
                "phrase_weight", "INTEGER", true, 0, "0", 1));

        // The DDL declares no foreign keys, so this expected set stays empty.
        final Set dictionaryForeignKeys = new LinkedHashSet();
        final Set dictionaryIndices = new LinkedHashSet();
        {
            final List orders =
                    CollectionsKt.listOf("keystroke");
            final List asc =
                    CollectionsKt.listOf("ASC");
            // This mirrors index_dictionary_keystroke: not unique, with the single column
            // keystroke in ascending order.
            dictionaryIndices.add(new IndexInfo("index_dictionary_keystroke", false, orders, asc));
        }
        final TableInfo dictionaryExpected = new TableInfo("dictionary", dictionaryColumns, dictionaryForeignKeys, dictionaryIndices);
        final TableInfo dictionaryActual = TableInfo.read(connection, "dictionary");
        // On a mismatch, no later table is checked.
        if (!dictionaryExpected.equals(dictionaryActual)) {
            return new ValidationResult(
                    "dictionary(org.renvirix.app.rakurakuime.data.DictionaryEntry)." +
                            "\n Expected:\n" + dictionaryExpected +
                            "\n Found:\n" + dictionaryActual, false);
        }

        // ── dictionary_fts ────────────────────────────────────────────────────
        {
            // For the FTS table, only column names and the options parsed from its creating
            // statement are compared.
            final Set contentColumns = new LinkedHashSet();
            contentColumns.add("keystroke");
            contentColumns.add("character");
            // The expected options are parsed from the same CREATE VIRTUAL TABLE text that
            // createAllTables runs.
            final FtsTableInfo ftsExpected = new FtsTableInfo(
                    contentColumns,
                    FtsTableInfo.parseOptions(
                            "CREATE VIRTUAL TABLE IF NOT EXISTS `dictionary_fts` " +
                                    "USING FTS4(`keystroke` TEXT NOT NULL, " +
                                    "`character` TEXT NOT NULL, content=`dictionary`)"
                    )
            );
            final Set columnNames = SetsKt.createSetBuilder();
            {
                SqlStatement stmt = connection.prepare(
                        "PRAGMA table_info(`dictionary_fts`)"
                );
                try {
                    // The name column index is looked up once, after the first row exists. The
                    // do-while then reads that first row before stepping again, where a plain
                    // while loop would skip it. With no rows, the set stays empty.
                    if (stmt.step()) {
                        int nameIdx = CursorUtil.getColumnIndex(stmt, "name");
                        do {
                            columnNames.add(stmt.getString(nameIdx));
                        } while (stmt.step());
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(stmt, e);
                    }
                }
                AutoCloseableKt.closeFinally(stmt, null);
            }
            final Set actualColumns = SetsKt.build(columnNames);
            // This holds the stored CREATE text. When sqlite_master has no row named
            // dictionary_fts, it holds an empty string instead.
            final String createSql;
            {
                SqlStatement stmt = connection.prepare(
                        "SELECT * FROM sqlite_master WHERE `name` = 'dictionary_fts'"
                );
                try {
                    if (stmt.step()) {
                        int sqlIdx = CursorUtil.getColumnIndex(stmt, "sql");
                        createSql = stmt.getString(sqlIdx);
                    } else {
                        createSql = "";
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(stmt, e);
                    }
                }
                AutoCloseableKt.closeFinally(stmt, null);
            }
            // The actual options come from the statement text stored by SQLite, not from
            // createAllTables, so any drift in the live table shows up here.
            final Set actualOptions = FtsTableInfo.parseOptions(createSql);
            final FtsTableInfo ftsActual = new FtsTableInfo(actualColumns, actualOptions);
            if (!ftsExpected.equals(ftsActual)) {
                return new ValidationResult(
                        "dictionary_fts(org.renvirix.app.rakurakuime.data.DictionaryFts)." +
                                "\n Expected:\n" + ftsExpected +
                                "\n Found:\n" + ftsActual, false);
            }
        }

        // ── user_phrases ──────────────────────────────────────────────────────
        final Map userPhrasesColumns = new LinkedHashMap();
        userPhrasesColumns.put("id", new ColumnInfo(
                "id", "INTEGER", true, 1, null, 1));
        userPhrasesColumns.put("character", new ColumnInfo(
                "character", "TEXT", true, 0, null, 1));
        userPhrasesColumns.put("keystroke", new ColumnInfo(
                "keystroke", "TEXT", true, 0, null, 1));
        userPhrasesColumns.put("created_at", new ColumnInfo(
                "created_at", "INTEGER", true, 0, null, 1));
        userPhrasesColumns.put("frequency", new ColumnInfo(
                "frequency", "INTEGER", true, 0, "0", 1));

        final Set userPhrasesForeignKeys = new LinkedHashSet();
        final Set userPhrasesIndices = new LinkedHashSet();
        {
            final List orders =
                    CollectionsKt.listOf("keystroke");
            final List asc =
                    CollectionsKt.listOf("ASC");
            userPhrasesIndices.add(new IndexInfo("index_user_phrases_keystroke", false, orders, asc));
        }
        {
            // The two columns keep their declaration order, character then keystroke, each
            // ascending, and the index is unique to match CREATE UNIQUE INDEX.
            final List columns = CollectionsKt.listOf(new String[]{"character", "keystroke"});
            final List orders = CollectionsKt.listOf(new String[]{"ASC", "ASC"});
            userPhrasesIndices.add(new IndexInfo("index_user_phrases_character_keystroke", true, columns, orders));
        }
        final TableInfo userPhrasesExpected = new TableInfo("user_phrases", userPhrasesColumns, userPhrasesForeignKeys, userPhrasesIndices);
        final TableInfo userPhrasesActual = TableInfo.read(connection, "user_phrases");
        if (!userPhrasesExpected.equals(userPhrasesActual)) {
            return new ValidationResult(
                    "user_phrases(org.renvirix.app.rakurakuime.data.UserPhraseEntry)." +
                            "\n Expected:\n" + userPhrasesExpected +
                            "\n Found:\n" + userPhrasesActual, false);
        }

        // This is reached only after all three comparisons pass.
        return new ValidationResult((String) null, true);
    }
}
