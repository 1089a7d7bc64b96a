package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings app's start: after the first dictionary import, the screen shows every section and the CIN checksum. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppStartTest {
    @Test
    public void showsEverySection() {
        SettingsRig rig = new SettingsRig(false).ready();
        // The checksum line comes once the asset is hashed in the background.
        SettingsRig.waitFor(() -> rig.texts().stream().anyMatch(t -> t.startsWith("CIN SHA-256: ")));
        List<String> texts = rig.texts();
        texts.forEach(System.out::println);
        for (String title : new String[] {"Input method", "Theme", "Vibrate on key press", "Split keyboard in landscape",
                "Keyboard height", "Dictionary management", "Backup", "About"}) {
            assertTrue(title, texts.contains(title));
        }
        // The screen takes the window's width less its padding, and a user's drags scroll About into the window.
        View window = rig.root();
        View about = rig.find("About");
        // The screen's padding is 16 dp on each side.
        assertEquals(window.getWidth() - 2 * Math.round(16 * window.getResources().getDisplayMetrics().density),
                ((View) about.getParent()).getWidth());
        Rect shown = new Rect();
        // At most 10 drags, stopping once About lies wholly in view.
        for (int i = 0; i < 10 && !(about.getGlobalVisibleRect(shown) && shown.height() == about.getHeight()); i++) {
            long now = SystemClock.uptimeMillis();
            // Each drag moves up 300 px in 50 ms, then lifts at 1000 ms.
            for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 400, 0}, {MotionEvent.ACTION_MOVE, 100, 50},
                    {MotionEvent.ACTION_UP, 100, 1000}}) {
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + step[2], step[0], window.getWidth() / 2F, step[1], 0));
            }
            KeyboardRig.idle();
        }
        // shown holds the last check; About must lie wholly within the window.
        assertTrue(shown.top >= 0 && shown.bottom <= window.getHeight() && shown.height() == about.getHeight());
    }
}
