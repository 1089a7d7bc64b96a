/*
 * Types into a URI field, which opens on the English layout. It covers a one-shot shift, a double
 * shift that locks caps, and the punctuation bar that fills the top row only while letters are
 * being typed. It also covers accented letters from a swipe-up and from a long-press popup.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;

import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** English: shift for one letter, caps lock, the punctuation bar, swipe-up and long-press alternates. */
@RunWith(RobolectricTestRunner.class)
public class EnglishTypingTest {
    @Test
    public void shiftCapsLockPunctuationAndAlternates() {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, 0);
        assertEquals("", keyboard.rows().get(0));
        keyboard.tap("⇧");
        keyboard.tap("H");
        keyboard.tap("i");
        assertEquals("Hi", keyboard.text());

        // Two shift taps lock caps, so O and K come out in upper case; the lock key, now labelled
        // ⇪, then turns it off and x comes out in lower case.
        keyboard.tap("⇧");
        keyboard.tap("⇧");
        keyboard.tap("O");
        keyboard.tap("K");
        keyboard.tap("⇪");
        keyboard.tap("x");
        assertEquals("HiOKx", keyboard.text());
        assertEquals(". , ? ! ' \" : ; - @", keyboard.rows().get(0));
        // Picking a mark from the bar types it and empties the bar again.
        keyboard.find("!").performClick();
        KeyboardRig.idle();
        assertEquals("", keyboard.rows().get(0));

        // A swipe-up on e types é, a long press on u opens its alternates to pick ü, and the label
        // check at the end expects the u key to read u again.
        keyboard.swipeUp("e");
        keyboard.longPress("u");
        keyboard.find("ü").performClick();
        KeyboardRig.idle();
        keyboard.tap(",");
        assertEquals("HiOKx!éü,", keyboard.text());
        assertEquals("u", keyboard.find("u").getText().toString());
    }
}
