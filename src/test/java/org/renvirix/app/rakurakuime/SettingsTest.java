/*
 * Drives the settings screen on a prepared dictionary and checks effects beyond the views. The
 * input method status follows the system's enabled list, and the settings button opens the system
 * input method settings. Control changes are written to the DataStore file and survive a recreate,
 * and clearing user phrases empties their table. A second test fakes an SDK level below 31 to
 * check the theme options without dynamic colours.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.datastore.preferences.PreferencesProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.UserPhraseEntity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The settings file as a new process would read it. */
    private Map<String, PreferencesProto.Value> stored() {
        // Parses the file itself, so only values already written count; a missing or partly
        // written file gives an empty map.
        File file = new File(app.getFilesDir(), "datastore/settings.preferences_pb");
        try (FileInputStream in = new FileInputStream(file)) {
            return PreferencesProto.PreferenceMap.parseFrom(in).getPreferencesMap();
        } catch (Exception e) {
            return Map.of();
        }
    }

    @Test
    public void settingsJob() {
        SettingsRig rig = SettingsRig.prepared();
        ImeDatabase database = ImeDatabase.Companion.getInstance(app);
        // One user phrase, so that clearing later has something to remove.
        database.userPhraseDao().insert(new UserPhraseEntity("abc", "詞", 0L, 0L, 0));

        assertNotNull(rig.find("Disabled"));
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(app.getPackageName(), "Ime", "RakuRaku", null)));
        // Pausing and resuming makes the screen read the enabled list again, which now includes
        // this package.
        rig.controller.pause().resume();
        SettingsRig.waitFor(() -> rig.find("Enabled") != null);
        rig.click("Open input method settings");
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(rig.activity()).getNextStartedActivity().getAction());

        List<Switch> switches = SettingsRig.all(rig.root(), Switch.class);
        // Switch 0 is vibration and switch 1 is the landscape split, both on by default, so one
        // click each turns them off; seek bar value 800 is stored as 1.3, and radio button 1 is
        // Solarized.
        switches.get(0).performClick();
        switches.get(1).performClick();
        SettingsRig.all(rig.root(), SeekBar.class).get(0).setProgress(800);
        SettingsRig.all(rig.root(), RadioButton.class).get(1).performClick();
        // The file holds all four keys only once every change is written, so waiting on the count
        // avoids reading a partial set.
        SettingsRig.waitFor(() -> stored().size() == 4);
        Map<String, PreferencesProto.Value> stored = stored();
        assertFalse(stored.get("vibration").getBoolean());
        assertFalse(stored.get("split_landscape").getBoolean());
        assertEquals(1.3f, stored.get("keyboard_height").getFloat(), 0.001f);
        assertEquals("SOLARIZED", stored.get("theme_mode").getString());

        // Recreating the activity rebuilds the screen from the stored values, which the checks
        // below compare with the changes made above.
        rig.controller.recreate();
        rig.ready();
        SettingsRig.waitFor(() -> !SettingsRig.all(rig.root(), Switch.class).get(0).isChecked());
        assertFalse(SettingsRig.all(rig.root(), Switch.class).get(1).isChecked());
        assertEquals(800, SettingsRig.all(rig.root(), SeekBar.class).get(0).getProgress());
        assertTrue(SettingsRig.all(rig.root(), RadioButton.class).get(1).isChecked());

        rig.click("Clear user phrases");
        SettingsRig.dialogText("OK").performClick();
        SettingsRig.waitFor(() -> database.userPhraseDao().all().isEmpty());
        // The confirmation dialog is gone once the clear has been confirmed.
        assertNull(rig.find("Clear user phrases?"));
    }

    @Test
    public void themeBranches() {
        // Below SDK 31 the dynamic option is disabled with its hint, and shows the default colours.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            SettingsRig rig = SettingsRig.prepared();
            assertNotNull(rig.find("Dynamic colours need Android 12 or later."));
            List<RadioButton> options = SettingsRig.all(rig.root(), RadioButton.class);
            assertTrue(options.get(0).isChecked());
            assertFalse(options.get(0).isEnabled());
            // With the default theme the Disabled status uses 0xffb3261e; choosing option 1 must
            // switch it to 0xffdc322f.
            assertEquals(0xffb3261e, ((TextView) rig.find("Disabled")).getCurrentTextColor());
            options.get(1).performClick();
            SettingsRig.waitFor(() -> ((TextView) rig.find("Disabled")).getCurrentTextColor() == 0xffdc322f);
            assertTrue(SettingsRig.all(rig.root(), RadioButton.class).get(1).isChecked());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
