/*
 * Turns each word-table operation into a query object of a given kind, a PrefixQuery or a
 * StateDispatcher for batch inserts. It runs that object through FlowDispatch.perform and casts
 * the result back. Reads pass true,false as the two flags and writes pass false,true; the kind
 * number picks the statement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The word DAO over the dictionary table; its FTS index follows through the schema's triggers. */
public final class DatabaseHolder {
    public final FlowDispatch database;

    // Binds one entry to StateDispatcher kind 10's INSERT, in its column order.
    public final Transaction insertTransaction = new Transaction() {
        @Override
        public void bind(SqlStatement statement, Object entity) {
            // The cast fails for any entity that is not a CinEntryEntity.
            CinEntryEntity entry = (CinEntryEntity) entity;
            statement.bindLong(1, entry.getId());
            statement.bindString(2, entry.getCode());
            statement.bindString(3, entry.getWord());
            statement.bindLong(4, entry.getFrequency());
            statement.bindLong(5, entry.getCharacterWeight());
            statement.bindLong(6, entry.getPhraseWeight());
        }
    };

    public DatabaseHolder(FlowDispatch database) {
        this.database = database;
    }

    public final int count() {
        // Kind 2 yields the row count, unboxed from an Integer.
        return (Integer) this.database.perform(true, false, new PrefixQuery(0, 2, null));
    }

    public final List<CinEntryEntity> learnedWords() {
        return (List<CinEntryEntity>) this.database.perform(true, false, new PrefixQuery(0, 4, null));
    }

    public final List<CinEntryEntity> matchingWords(String ftsQuery) {
        return (List<CinEntryEntity>) this.database.perform(true, false, new PrefixQuery(0, 5, ftsQuery));
    }

    public final List<CinEntryEntity> candidateWords(String keystroke) {
        return (List<CinEntryEntity>) this.database.perform(true, false, new PrefixQuery(0, 6, keystroke));
    }

    public final void increaseFrequency(String keystroke, String word) {
        this.database.perform(false, true, new PrefixQuery(0, 8, keystroke, word));
    }

    public final void setFrequency(String keystroke, String word, int frequency) {
        // The frequency travels as PrefixQuery's first argument, where every other query here
        // passes 0. setFrequency(k, w, 7) builds kind 9 with (7, k, w).
        this.database.perform(false, true, new PrefixQuery(frequency, 9, keystroke, word));
    }

    public final void deleteAll() {
        this.database.perform(false, true, new PrefixQuery(0, 10, null));
    }

    public final void insertAll(List<CinEntryEntity> entries) {
        // Copies the entries first, so a caller that clears its list right after the call, as
        // CinParseJob's flush does, does not change what gets inserted.
        this.database.perform(false, true, new StateDispatcher(10, this, new ArrayList(entries)));
    }
}
