package unnamed;

import java.util.List;

/** The user-phrase DAO over the user_phrases table. */
public final class UserPhraseDao {
    public final FlowDispatch database;

    public UserPhraseDao(FlowDispatch database) {
        this.database = database;
    }

    // The new row id, or -1 when the (character, keystroke) pair is already stored.
    public final long insert(UserPhraseEntity phrase) {
        return (Long) this.database.perform(false, true, new PrefixQuery(0, 11, null, phrase));
    }

    public final List<UserPhraseEntity> all() {
        return (List<UserPhraseEntity>) this.database.perform(true, false, new AllPhrasesQuery(3));
    }

    public final List<UserPhraseEntity> matchingPhrases(String keystrokePrefix) {
        // The % makes a LIKE prefix match: "ab" becomes "ab%", which finds both ab and abc. A null
        // prefix throws.
        return (List<UserPhraseEntity>) this.database.perform(true, false,
                new PrefixQuery(keystrokePrefix.length(), 1, keystrokePrefix + "%"));
    }

    public final List<UserPhraseEntity> candidatePhrases(String keystroke) {
        // Matches the whole keystroke, unlike matchingPhrases: "abc" finds only rows coded abc.
        return (List<UserPhraseEntity>) this.database.perform(true, false, new PrefixQuery(0, 7, keystroke));
    }

    // Rows changed: 0 when no row has the id or the new pair is already stored.
    public final int update(long id, String character, String keystroke) {
        return (Integer) this.database.perform(false, true, new UserPhraseUpdate(character, keystroke, id));
    }

    public final void deleteAll() {
        // Removes every user phrase.
        this.database.perform(false, true, new PrefixQuery(0, 12, null));
    }
}
