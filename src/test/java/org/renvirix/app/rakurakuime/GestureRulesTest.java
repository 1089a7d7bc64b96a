/*
 * Sends raw touch sequences to keys of the EZ keyboard. A 2-pixel drift still counts as a tap on
 * a, showing 日 on the bar. A swipe up on 1 types its mark ！ after the a. A large sideways move
 * drops the touch, typing nothing and leaving the bar clear. A long press on q types q, while one
 * on e opens an alternates popup that a tap on another key closes.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A key's touch: a release within slop taps, an upward move past slop swipes, a sideways one drops, a long press pops up or acts. */
@RunWith(RobolectricTestRunner.class)
public class GestureRulesTest {
    @Test
    public void tapSwipeDropAndLongPress() {
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_TEXT, 0);
        View key = (View) keyboard.find("a").getParent();
        KeyboardRig.touch(key, MotionEvent.ACTION_DOWN, 100);
        KeyboardRig.touch(key, MotionEvent.ACTION_MOVE, 98);
        KeyboardRig.touch(key, MotionEvent.ACTION_UP, 98);
        KeyboardRig.idle();
        assertEquals("日", keyboard.rows().get(0));

        keyboard.swipeUp("1");
        assertEquals("a！", keyboard.text());

        KeyboardRig.touch(key, MotionEvent.ACTION_DOWN, 100);
        // Moves to x 90 from the down point at x 20, 70 pixels sideways, well past slop, so the
        // release does nothing.
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 100, 0));
        KeyboardRig.touch(key, MotionEvent.ACTION_UP, 100);
        KeyboardRig.idle();
        assertEquals("a！", keyboard.text());
        assertEquals("", keyboard.rows().get(0));

        keyboard.longPress("q");
        assertEquals("a！q", keyboard.text());
        keyboard.longPress("e");
        keyboard.find("ē");
        keyboard.tap("w");
        assertEquals(null, KeyboardRig.find(keyboard.view, "ē"));
        // The tap on w closes the popup and also starts a keystroke, so the bar shows its radical
        // 田.
        assertEquals("田", keyboard.rows().get(0));
    }
}
