/*
 * Builds the SQL for its kind, binds pattern, value and length, and runs it on the given
 * connection; the finally block closes the statement whether the call returns or throws. Write
 * kinds return the connection's changes count, or lastInsertId for kind 11. Kind 2 returns an int
 * count. Read kinds return an ArrayList of CinEntryEntity or UserPhraseEntity rows. Each instance
 * describes one statement, so its fields are that statement's parameters.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The DAOs' generated statements, run on a SqlConnection. Kinds 0-7 read: 0 words and 1 phrases
 * whose keystroke is LIKE the pattern, 2 the word count, 3 all phrases, 4 learned words, 5 words
 * matching an FTS query, 6 words and 7 phrases with the exact keystroke. Kinds 8-12 write: 8 adds one
 * to a word's frequency, 9 sets it, 10 deletes all words, 11 inserts a phrase, 12 deletes all phrases.
 */
public class PrefixQuery implements Function1 {
    static final String WORDS = "SELECT dictionary.id, dictionary.keystroke, dictionary.character, "
            + "dictionary.frequency, dictionary.character_weight, dictionary.phrase_weight FROM dictionary";
    /**
     * Starts with a space so it can follow ORDER BY or a comma directly. Rows with equal frequency
     * fall back to character weight, then to phrase weight.
     */
    static final String WORD_ORDER = " dictionary.frequency DESC, dictionary.character_weight DESC, "
            + "dictionary.phrase_weight DESC";
    static final String PHRASES = "SELECT id, keystroke, character, created_at, frequency FROM user_phrases";

    /**
     * Used only by kind 0, where it is compared in ORDER BY, and by kind 9, where it is the new
     * frequency.
     */
    public final int length;
    public final int kind;
    /**
     * Bound to parameter 1 whenever it is non-null: the LIKE pattern, the FTS query or the exact
     * keystroke.
     */
    public final String pattern;
    /**
     * For kinds 8 and 9, the character string bound to parameter 2; for kind 11, the
     * UserPhraseEntity to insert.
     */
    public final Object value;

    public PrefixQuery(int length, int kind, String pattern) {
        this(length, kind, pattern, null);
    }

    public PrefixQuery(int length, int kind, String pattern, Object value) {
        this.length = length;
        this.kind = kind;
        this.pattern = pattern;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        SqlConnection connection = (SqlConnection) object;
        String sql;
        switch (this.kind) {
            // Keystrokes as long as the prefix (exact ones) come first; 30 is all the bar shows.
            case 0: sql = WORDS + " WHERE keystroke LIKE ? ORDER BY length(keystroke) = ? DESC," + WORD_ORDER + " LIMIT 30"; break;
            // Most frequent phrases come first, and id breaks ties between equal frequencies.
            case 1: sql = PHRASES + " WHERE keystroke LIKE ? ORDER BY frequency DESC, id"; break;
            case 2: sql = "SELECT COUNT(*) FROM dictionary"; break;
            case 3: sql = PHRASES + " ORDER BY id"; break;
            case 4: sql = WORDS + " WHERE frequency > 0 ORDER BY id"; break;
            case 5: sql = WORDS + " JOIN dictionary_fts ON dictionary_fts.docid = dictionary.id "
                    + "WHERE dictionary_fts MATCH ? ORDER BY" + WORD_ORDER; break;
            case 6: sql = WORDS + " WHERE keystroke = ? ORDER BY" + WORD_ORDER; break;
            case 7: sql = PHRASES + " WHERE keystroke = ? ORDER BY frequency DESC, id"; break;
            case 8: sql = "UPDATE dictionary SET frequency = frequency + 1 WHERE keystroke = ? AND character = ?"; break;
            // The numbered parameters match the bind calls below: keystroke 1, character 2,
            // frequency 3.
            case 9: sql = "UPDATE dictionary SET frequency = ?3 WHERE keystroke = ?1 AND character = ?2"; break;
            case 10: sql = "DELETE FROM dictionary"; break;
            // The unique (character, keystroke) index makes a repeated pair insert nothing.
            case 11: sql = "INSERT OR IGNORE INTO user_phrases (character, keystroke, created_at, frequency) VALUES (?, ?, ?, ?)"; break;
            // Kind 12, and any other unlisted kind, clears user_phrases.
            default: sql = "DELETE FROM user_phrases"; break;
        }
        SqlStatement statement = connection.prepare(sql);
        try {
            if (this.pattern != null) {
                statement.bindString(1, this.pattern);
            }
            if (this.kind == 0) {
                // Parameter 2 feeds the length(keystroke) = ? test. For example, with length 2 a
                // keystroke "ab" sorts before "abc", because only the first gives true.
                statement.bindLong(2, this.length);
            } else if (this.kind == 8 || this.kind == 9) {
                statement.bindString(2, (String) this.value);
                if (this.kind == 9) {
                    statement.bindLong(3, this.length);
                }
            } else if (this.kind == 11) {
                UserPhraseEntity phrase = (UserPhraseEntity) this.value;
                statement.bindString(1, phrase.getPhrase());
                statement.bindString(2, phrase.getCode());
                statement.bindLong(3, phrase.getCreatedAt());
                statement.bindLong(4, phrase.getFrequency());
            }
            // Write kinds step once and report the connection's counters instead of rows.
            if (this.kind >= 8) {
                statement.step();
                return this.kind == 11 ? (Object) connection.lastInsertId : (Object) connection.changes;
            }
            if (this.kind == 2) {
                statement.step();
                // COUNT(*) yields a single row; its long value is narrowed to int.
                return (int) statement.getLong(0);
            }
            // Kinds 0, 4, 5 and 6 read dictionary columns; kinds 1, 3 and 7 read user_phrases
            // columns.
            boolean words = this.kind == 0 || this.kind >= 4 && this.kind <= 6;
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                if (words) {
                    rows.add(new CinEntryEntity(statement.getLong(0), statement.getString(1), statement.getString(2),
                            (int) statement.getLong(3), (int) statement.getLong(4), (int) statement.getLong(5)));
                } else {
                    // Reads by the PHRASES column order: id 0, keystroke 1, character 2,
                    // created_at 3, frequency 4.
                    rows.add(new UserPhraseEntity(statement.getString(1), statement.getString(2), statement.getLong(3),
                            statement.getLong(3), (int) statement.getLong(4), statement.getLong(0)));
                }
            }
            return rows;
        } finally {
            // Runs even when binding or stepping throws, so no prepared statement outlives the
            // call.
            statement.close();
        }
    }
}
