package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's start: the service bound to a text field shows the EZ keys with their radicals and the candidate bar. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardStartTest {
    @Test
    public void showsEzKeysAndCandidateBar() {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_TEXT, 0);
        // The input method's window measures its input view across the screen's width.
        keyboard.view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(keyboard.view.getMeasuredHeight() > 0);
        // The 13 keys of an EZ row share the whole width.
        assertTrue(((View) keyboard.find("q").getParent()).getMeasuredWidth() >= 70);
        List<String> rows = keyboard.rows();
        // Printed for the test log only; nothing is checked here.
        System.out.println("candidate bar: [" + rows.get(0) + "]");
        rows.subList(1, rows.size()).forEach(System.out::println);
        assertEquals("candidate bar", "", rows.get(0));
        // Each EZ key reads as letter(radical).
        assertTrue(rows.get(1).startsWith("`(厂) 1(〡) 2(車)"));
        assertTrue(rows.get(2).startsWith("q(手) w(田) e(水)"));
        assertTrue(rows.get(3).startsWith("a(日) s(尸)"));
        assertTrue(rows.get(4).endsWith("\\(的)"));
        // The bottom row's keys have no radicals, so they read as labels alone.
        assertEquals("?123 ☺ 英 ␣ ⌫ ⏎ ⌄", rows.get(5));
    }
}
