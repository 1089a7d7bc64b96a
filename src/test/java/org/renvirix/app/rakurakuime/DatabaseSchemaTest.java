/*
 * Opens the database fresh for each test and checks its rules through the DAOs. Dictionary words
 * are found through the FTS index and gain learned frequency. A (character, keystroke) user-phrase
 * pair is stored only once, on insert and on update alike. Dropping the unique phrase index makes
 * the next open fail with an IllegalStateException that names the index.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CinEntryEntity;
import unnamed.DatabaseHolder;
import unnamed.UserPhraseDao;
import unnamed.UserPhraseEntity;

/** The schema rules the dictionary, lookup, learning and user-phrase jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseSchemaTest {
    private Application app;

    @Before
    public void openFresh() {
        // Clearing the static instance makes getInstance open the database again instead of
        // reusing one left from another test.
        ImeDatabase.INSTANCE = null;
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void importedWordsAreFoundThroughTheFtsIndexAndLearned() {
        DatabaseHolder words = ImeDatabase.getInstance(app).wordDao();
        words.insertAll(Arrays.asList(
                new CinEntryEntity(0, "abc", "甲", 0, 1, 0),
                new CinEntryEntity(0, "abd", "乙", 0, 5, 0),
                new CinEntryEntity(0, "ab", "丙", 0, 0, 0),
                new CinEntryEntity(0, "xy", "丁", 0, 9, 0)));
        assertEquals(4, words.count());

        // Raising 甲 here is what puts it ahead of the other "ab" matches.
        words.increaseFrequency("abc", "甲");
        // Frequency first, then the character weight.
        assertEquals(Arrays.asList("甲", "乙", "丙"), wordsOf(words.matchingWords("ab*")));
        // candidateWords matches the whole keystroke, so "abd" finds only 乙.
        assertEquals(Arrays.asList("乙"), wordsOf(words.candidateWords("abd")));
        // Only 甲 had its frequency raised, so it is the only learned word.
        assertEquals(Arrays.asList("甲"), wordsOf(words.learnedWords()));

        // The index follows the table on delete too.
        words.deleteAll();
        assertEquals(0, words.matchingWords("ab*").size());
    }

    @Test
    public void aUserPhrasePairIsStoredOnce() {
        UserPhraseDao phrases = ImeDatabase.getInstance(app).userPhraseDao();
        assertTrue(phrases.insert(new UserPhraseEntity("ab", "你好", 1L, 1L, 25)) > 0);
        // The same pair with other timestamps is ignored, and insert returns -1.
        assertEquals(-1L, phrases.insert(new UserPhraseEntity("ab", "你好", 2L, 2L, 25)));
        // The same keystroke with a different phrase is a new pair, so it gets a new row.
        long other = phrases.insert(new UserPhraseEntity("ab", "您好", 3L, 3L, 25));
        assertTrue(other > 0);

        // An edit that would repeat a stored pair changes nothing.
        assertEquals(0, phrases.update(other, "你好", "ab"));
        // The keystroke "abc" makes a pair that is not yet stored, so one row changes.
        assertEquals(1, phrases.update(other, "您好", "abc"));
        List<String> codes = new ArrayList<>();
        for (UserPhraseEntity phrase : phrases.matchingPhrases("ab")) {
            codes.add(phrase.getCode() + phrase.getPhrase());
        }
        // The prefix "ab" matches both the "ab" row and the "abc" row.
        assertEquals(Arrays.asList("ab你好", "abc您好"), codes);
        // candidatePhrases needs the whole keystroke, so only the "abc" row matches.
        assertEquals(1, phrases.candidatePhrases("abc").size());
    }

    @Test
    public void aSchemaThatDiffersFromTheEntitiesFailsTheOpen() {
        ImeDatabase database = ImeDatabase.getInstance(app);
        // The index is dropped through the open connection, which is then closed so that the next
        // getInstance opens the database again.
        database.delegate.execSQL("DROP INDEX index_user_phrases_character_keystroke");
        database.delegate.close();
        ImeDatabase.INSTANCE = null;
        try {
            ImeDatabase.getInstance(app);
            fail("opened a database without the unique phrase index");
        } catch (IllegalStateException expected) {
            // The message is also the assertion text, so a failed check shows what the open
            // reported.
            assertTrue(expected.getMessage(), expected.getMessage().contains("index_user_phrases_character_keystroke"));
        }
    }

    private static List<String> wordsOf(List<CinEntryEntity> entries) {
        List<String> words = new ArrayList<>();
        for (CinEntryEntity entry : entries) {
            words.add(entry.getWord());
        }
        return words;
    }
}
