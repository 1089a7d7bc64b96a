package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertTrue;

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
    }
}
