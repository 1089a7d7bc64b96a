/*
 * Moves one keyboard through four fields and checks both the layout each field picks and whether a
 * pick is learned. A number field shows the number pad, a password field shows English, and an
 * incognito text field shows EZ. In the password and incognito fields the helper switches to EZ by
 * hand and picks 明, whose frequency must stay 0. Only in the plain text field does the pick raise
 * it to 1.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CinEntryEntity;
import unnamed.DatabaseHolder;

/** Each field picks its layout and learning: number pad, English for passwords, EZ for text; no learning when incognito. */
@RunWith(RobolectricTestRunner.class)
public class FieldTypeTest {
    @Test
    public void layoutAndLearningFollowTheField() throws Exception {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_NUMBER, 0);
        DatabaseHolder words = ImeDatabase.getInstance(RuntimeEnvironment.getApplication()).wordDao();
        // The fifth argument 5 on 明 puts it ahead of 閉 on the bar even though both frequencies
        // start at 0.
        words.insertAll(List.of(new CinEntryEntity(0, "ab", "明", 0, 5, 0), new CinEntryEntity(0, "ab", "閉", 0, 0, 0)));
        assertEquals("1 2 3", keyboard.rows().get(1));
        // The last row of the number pad starts with the ABC key that leads back to letters.
        assertTrue(keyboard.rows().get(5).startsWith("ABC"));

        keyboard.startField(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        assertTrue(keyboard.rows().get(2).startsWith("q w e"));
        pickAfterSwitchingToEz(keyboard);
        assertEquals(0, EzTypingTest.frequency(words, "明"));

        keyboard.startField(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
        // The incognito field starts in EZ, so the test switches to English first to give the
        // helper's 中 tap a layout to switch from.
        assertTrue(keyboard.rows().get(2).startsWith("q(手)"));
        keyboard.tap("英");
        pickAfterSwitchingToEz(keyboard);
        assertEquals(0, EzTypingTest.frequency(words, "明"));

        keyboard.startField(InputType.TYPE_CLASS_TEXT, 0);
        keyboard.tap("a");
        keyboard.tap("b");
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日月 明 閉"));
        keyboard.find("明").performClick();
        KeyboardRig.await(() -> EzTypingTest.frequency(words, "明") == 1);
        // startField keeps the same EditText, so each of the three picks added 明 to it.
        assertEquals("明明明", keyboard.text());
    }

    /** Picks 明, then looks the keystroke up once more: lookups and learning share one worker, so any learning is done by then. */
    private static void pickAfterSwitchingToEz(KeyboardRig keyboard) throws Exception {
        keyboard.tap("中");
        keyboard.tap("a");
        keyboard.tap("b");
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日月 明 閉"));
        // This pick would be learned in the background, if at all.
        keyboard.find("明").performClick();
        keyboard.tap("a");
        keyboard.tap("b");
        // The lookup after the pick is queued behind any learning, so the caller's frequency check
        // runs after it.
        KeyboardRig.await(() -> keyboard.rows().get(0).equals("日月 明 閉"));
        keyboard.tap("⌫");
        // Two deletes clear the pending ab so that the next field starts with an empty bar.
        keyboard.tap("⌫");
    }
}
