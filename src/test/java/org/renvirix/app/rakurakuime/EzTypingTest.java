/*
 * Seeds three entries under the keystrokes ab and abc, then types in EZ mode. The candidate bar
 * shows the keystroke's radicals followed by words ordered by frequency: 閉 (2) before 明 (1).
 * Picking 明 commits it and raises its frequency from 1 to 2 in the background. A delete first
 * clears the pending keystroke and then reaches the editor. A space picks the first candidate, a
 * second space types a space, and enter with a pending keystroke commits the raw letters.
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
import unnamed.DatabaseHolder;

/** EZ typing: keys build the keystroke shown with its candidates, a pick goes into the editor and is learned; delete, space and enter. */
@RunWith(RobolectricTestRunner.class)
public class EzTypingTest {
    @Test
    public void typePickLearnDeleteSpace() throws Exception {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_TEXT, 0);
        DatabaseHolder words = ImeDatabase.getInstance(RuntimeEnvironment.getApplication()).wordDao();
        // The fourth argument is what frequency() reads back: 閉 gets 2 and 明 gets 1, which fixes
        // their order on the bar; 晴 under abc must not show for ab.
        words.insertAll(List.of(new CinEntryEntity(0, "ab", "閉", 2, 0, 0), new CinEntryEntity(0, "ab", "明", 1, 0, 0),
                new CinEntryEntity(0, "abc", "晴", 0, 0, 0)));
        keyboard.tap("a");
        keyboard.tap("b");
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日月 閉 明"));

        keyboard.find("明").performClick();
        KeyboardRig.idle();
        assertEquals("明", keyboard.text());
        assertEquals("", keyboard.rows().get(0));
        // Learning runs off the main thread, so the check polls until 明 goes from 1 to 2.
        KeyboardRig.await(() -> frequency(words, "明") == 2);

        keyboard.tap("a");
        // A single a already brings candidates after its radical 日.
        KeyboardRig.await(() -> keyboard.rows().get(0).startsWith("日 "));
        // The first delete only drops the pending a and clears the bar; the second removes 明 from
        // the editor.
        keyboard.tap("⌫");
        assertEquals("", keyboard.rows().get(0));
        keyboard.tap("⌫");
        assertEquals("", keyboard.text());

        keyboard.tap("a");
        keyboard.tap("b");
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日月 閉 明"));
        keyboard.tap("␣");
        keyboard.tap("␣");
        assertEquals("閉 ", keyboard.text());
        keyboard.tap("a");
        // Enter with a pending a commits the letter itself rather than a candidate.
        keyboard.tap("⏎");
        assertEquals("閉 a", keyboard.text());
    }

    /**
     * Reads the stored frequency of word among the ab candidates; get() throws if the word is not
     * one of them.
     */
    static int frequency(DatabaseHolder words, String word) {
        return words.candidateWords("ab").stream().filter(w -> w.getWord().equals(word)).findFirst().get().getFrequency();
    }
}
