package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings app's start: after the first dictionary import, the screen shows every section. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppStartTest {
    @Test
    public void showsEverySection() {
        List<String> texts = new SettingsRig(false).ready().texts();
        texts.forEach(System.out::println);
        for (String title : new String[] {"Input method", "Theme", "Vibrate on key press", "Split keyboard in landscape",
                "Keyboard height", "Dictionary management", "Backup", "About"}) {
            assertTrue(title, texts.contains(title));
        }
    }
}
