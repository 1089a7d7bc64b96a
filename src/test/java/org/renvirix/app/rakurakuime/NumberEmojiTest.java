/*
 * Types on the number pad of a phone field, then opens the emoji panel in a text field. The first
 * row lists one emoji per tab, and tapping a tab swaps the grid shown in the second row. Grid
 * emoji go into the editor after the digits, and ABC returns to the EZ letters.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number pad types digits and marks; the emoji panel's tabs change its grid, whose emoji go into the editor. */
@RunWith(RobolectricTestRunner.class)
public class NumberEmojiTest {
    @Test
    public void numberPadAndEmojiPanel() throws Exception {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_PHONE, 0);
        keyboard.tap("1");
        keyboard.tap("0");
        keyboard.tap(",");
        keyboard.tap(".");
        assertEquals("10,.", keyboard.text());

        keyboard.startField(InputType.TYPE_CLASS_TEXT, 0);
        keyboard.tap("☺");
        KeyboardRig.await(() -> keyboard.rows().get(1).startsWith("😀 👍 🐶"));
        // Tab keys carry their category name as a content description.
        assertEquals("Smileys", ((View) keyboard.find("😀").getParent()).getContentDescription());
        // 😂 comes from the default grid; 🐶 is a tab that switches the grid to animals.
        keyboard.tap("😂");
        keyboard.tap("🐶");
        assertTrue(keyboard.rows().get(2).startsWith("🐶 🐱 🐼"));
        keyboard.tap("🐱");
        assertEquals("10,.😂🐱", keyboard.text());

        keyboard.tap("ABC");
        assertTrue(keyboard.rows().get(1).startsWith("`(厂)"));
    }
}
