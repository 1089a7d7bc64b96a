package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;

import unnamed.CinEntryEntity;

/** First start on fresh app data imports the bundled CIN table and says so. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryPreparationTest {
    @Test
    public void firstStartImportsTheTable() {
        // SettingsRig(false) starts on fresh app data with no prepared dictionary, so the bundled
        // import must run before ready() sees the screen.
        SettingsRig rig = new SettingsRig(false).ready();
        ImeDatabase database = ImeDatabase.getInstance(rig.activity());
        int count = database.wordDao().count();
        // The import's own floor is 90000 entries, as its truncation error below names.
        assertTrue(count >= 90000);
        // The message carries the exact row count the database reports.
        assertNotNull(rig.find("Dictionary updated (" + count + " entries)!"));
        // Prefix match on the FTS table: "exj*" finds 沒有 under its full keystroke exjb.
        List<CinEntryEntity> words = database.wordDao().matchingWords("exj*");
        assertTrue(words.stream().anyMatch(w -> w.getCode().equals("exjb") && w.getWord().equals("沒有")));
    }
}
