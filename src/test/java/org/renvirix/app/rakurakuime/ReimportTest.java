/*
 * Confirms a dictionary re-import from the settings screen and watches it while it runs. The
 * button gives way to a loading row with a plain ProgressBar and a disabled backup export, and
 * afterwards the button returns. Since the prepared start holds a single row, a count of at least
 * 90000 at the end shows that a full import actually ran.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReimportTest {
    @Test
    public void confirmShowsLoadingRowThenButtons() {
        SettingsRig rig = SettingsRig.prepared();
        rig.click("Re-import dictionary");
        SettingsRig.dialogText("OK").performClick();
        SettingsRig.waitFor(() -> rig.find("Re-importing dictionary…") != null);
        assertNull(rig.find("Re-import dictionary"));
        // The exact-class check ignores ProgressBar subclasses, such as seek bars elsewhere on the
        // screen.
        assertTrue(SettingsRig.all(rig.root(), ProgressBar.class).stream().anyMatch(v -> v.getClass() == ProgressBar.class));
        assertFalse(rig.find("Export backup").isEnabled());
        SettingsRig.waitFor(() -> rig.find("Re-import dictionary") != null);
        assertNull(rig.find("Re-importing dictionary…"));
        assertTrue(ImeDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).wordDao().count() >= 90000);
    }
}
