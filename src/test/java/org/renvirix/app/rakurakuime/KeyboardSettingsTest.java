/*
 * Runs in landscape against the settings store the keyboard reads, saving one setting at a time
 * and waiting for the keyboard to follow. Defaults give split rows with an empty spacer between y
 * and u, 50 dp keys and the dynamic key colour. Turning the split off, setting height 1.5 and
 * choosing the Solarized theme give joined rows, 75 dp keys and a fixed background. Vibration is
 * saved off before the keyboard starts, so the first tap must not vibrate, and a tap after turning
 * it on must.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SettingsState;
import unnamed.ThemeMode;

/** The keyboard follows the settings: split rows in landscape, key height, theme colours, vibration on key press. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class KeyboardSettingsTest {
    private final SettingsState settings = SettingsState.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void splitHeightThemeAndVibration() throws Exception {
        // Saved before the keyboard exists so its first read already sees vibration off.
        save(SettingsState.VIBRATION, false);
        KeyboardRig keyboard = new KeyboardRig(InputType.TYPE_CLASS_TEXT, 0);
        // The double space is the empty spacer key that splits the row in landscape.
        KeyboardRig.await(() -> keyboard.rows().get(2).contains("y(、)  u(山)"));
        View key = (View) keyboard.find("q").getParent();
        float density = key.getResources().getDisplayMetrics().density;
        // 50 dp at the default height factor, converted to pixels with the screen density.
        assertEquals(Math.round(50 * density), key.getLayoutParams().height);
        int dynamic = ((ColorDrawable) key.getBackground()).getColor();

        save(SettingsState.SPLIT_LANDSCAPE, false);
        save(SettingsState.KEYBOARD_HEIGHT, 1.5F);
        save(SettingsState.THEME_MODE, ThemeMode.SOLARIZED.name());
        // Polls for both changes together: the spacer is gone and the height is 50 × 1.5 = 75 dp.
        KeyboardRig.await(() -> keyboard.rows().get(2).contains("y(、) u(山)") && key.getLayoutParams().height == Math.round(75 * density));
        assertTrue(((ColorDrawable) key.getBackground()).getColor() != dynamic);
        assertEquals(0xfffdf6e3, ((ColorDrawable) key.getBackground()).getColor());

        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        keyboard.tap("q");
        assertFalse(shadowOf(vibrator).isVibrating());
        save(SettingsState.VIBRATION, true);
        keyboard.tap("w");
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    private <T> void save(Preferences.Key<T> key, T value) throws Exception {
        // Waits for the DataStore write job, then drains the main looper so the keyboard's posted
        // updates have run.
        Job job = settings.save(GlobalScope.INSTANCE, key, value);
        KeyboardRig.await(job::isCompleted);
        KeyboardRig.idle();
    }
}
