/*
 * Types into a KeyboardRig over a database that holds four dictionary words and one user phrase,
 * and reads the first candidate row after each key. Typing "a" lists the matches for that prefix,
 * including 晴 under "abc". Typing "b" then drops 晴, leaving the "ab" entries with the user phrase
 * 朋友 ahead of the dictionary words. Typing "x", whose only entry is "xyz", puts 甲 into the text
 * straight away and leaves the row empty.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;

import android.text.InputType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CinEntryEntity;
import unnamed.UserPhraseEntity;

/** User phrases rank first, then words by frequency; a prefix shows its completions; a single dictionary hit goes in at once. */
@RunWith(RobolectricTestRunner.class)
public class CandidateRankingTest {
    @Test
    public void rankingAndSingleHit() throws Exception {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_TEXT, 0);
        ImeDatabase database = ImeDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.wordDao().insertAll(List.of(new CinEntryEntity(0, "ab", "明", 1, 0, 0), new CinEntryEntity(0, "ab", "閉", 2, 0, 0),
                new CinEntryEntity(0, "abc", "晴", 0, 0, 0), new CinEntryEntity(0, "xyz", "甲", 0, 0, 0)));
        database.userPhraseDao().insert(new UserPhraseEntity("ab", "朋友", 0, 0, 0));

        keyboard.tap("a");
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日 朋友 閉 明 晴"));
        keyboard.tap("b");
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日月 朋友 閉 明"));
        // Two backspaces clear "ab", so "x" starts a new keystroke.
        keyboard.tap("⌫");
        keyboard.tap("⌫");

        keyboard.tap("x");
        KeyboardRig.await(() -> keyboard.text().equals("甲"));
        assertEquals("", keyboard.rows().get(0));
    }
}
