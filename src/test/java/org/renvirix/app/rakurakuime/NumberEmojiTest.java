package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;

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

        keyboard.tap("☺");
        KeyboardRig.await(() -> keyboard.rows().get(1).startsWith("😀 👍 🐶"));
        assertEquals("Smileys", ((android.view.View) keyboard.find("😀").getParent()).getContentDescription());
        keyboard.rows().forEach(System.out::println);
        System.out.println(keyboard.find("😂").getParent() + " " + keyboard.find("😂").getParent().getParent());
        keyboard.tap("😂");
        System.out.println("after " + keyboard.text());
        keyboard.tap("🐶");
        assertTrue(keyboard.rows().get(2).startsWith("🐶 🐱 🐼"));
        keyboard.tap("🐱");
        assertEquals("10,.😂🐱", keyboard.text());

        keyboard.tap("ABC");
        assertTrue(keyboard.rows().get(1).startsWith("`(厂)"));
    }
}
