/*
 * Drives the settings app through several starts on the same app data and checks when the bundled
 * CIN table is imported again. The first start imports. A second start with the saved hash
 * unchanged only reports the table ready and keeps a learned frequency. Each of two other saved
 * values forces a re-import that stores the current asset hash and drops learning. Last, a tiny
 * zip added as an asset path must make the start report the entry-count failure.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CoroutineBlocksKt;

/** Later starts: same asset keeps the table; a left-over marker or another hash re-imports; a truncated asset fails. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryReimportTest {
    @Test
    public void reimportsOnlyWhenNeeded() throws Exception {
        // SettingsRig(false) clears the database singleton and waits out the first import, so
        // count is the full table size that every later message check reuses.
        MainActivity first = new SettingsRig(false).ready().activity();
        ImeDatabase database = ImeDatabase.getInstance(first);
        int count = database.wordDao().count();
        // One learned entry lets the next steps tell a kept table (one learned word) from a
        // rebuilt one (none).
        database.wordDao().setFrequency("jb", "有", 7);

        // The no-argument SettingsRig keeps the app data, so with the hash unchanged the screen
        // must say "ready", not "updated".
        assertNotNull(new SettingsRig().ready().find("Dictionary ready (" + count + " entries)."));
        assertEquals(1, database.wordDao().learnedWords().size());

        SharedPreferences prefs = first.getSharedPreferences("cin_parser", 0);
        // Each value is committed before a fresh start; the marker and a foreign hash must both
        // count as stale and trigger a full import.
        for (String saved : new String[] {"__in_progress__", "hash of an older table"}) {
            prefs.edit().putString("ezbig_asset_hash", saved).commit();
            assertNotNull(new SettingsRig().ready().find("Dictionary updated (" + count + " entries)!"));
            // A successful import replaces whatever was saved with the hash the app computes for
            // the bundled asset.
            assertEquals(CoroutineBlocksKt.hash(first), prefs.getString("ezbig_asset_hash", null));
            // A re-import rebuilds the table, so the learned frequency is gone.
            assertEquals(0, database.wordDao().learnedWords().size());
        }

        // A truncated table: its own asset path, added last, hides the bundled file.
        File apk = File.createTempFile("truncated", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/ezbig.utf-8.cin"));
            // Only two chardef lines, far below the 90000 minimum, so parsing finishes but the
            // size check rejects the table.
            zip.write("%chardef begin\njb\t有\nexjb\t沒有\n".getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Kept so the finally block can put the application's asset set back for later tests.
        ApkAssets[] bundled = assets.getApkAssets();
        assets.addAssetPath(apk.getPath());
        try {
            SettingsRig rig = new SettingsRig();
            SettingsRig.waitFor(() -> rig.find("Error initializing dictionary: CIN dictionary parsed only 2 "
                    + "entries (expected at least 90000); ezbig.utf-8.cin may be truncated or corrupt.") != null);
            // The marker written before the import stays after the failure, and the loop above
            // shows that a saved marker makes the next start import again.
            assertEquals("__in_progress__", prefs.getString("ezbig_asset_hash", null));
        } finally {
            assets.setApkAssets(bundled, true);
        }
    }
}
