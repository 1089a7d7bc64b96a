package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHolder;
import unnamed.UserPhraseDao;
import unnamed.UserPhraseEntity;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private static final String HEADER = "application=org.renvirix.app.rakurakuime\nschema=1\n";
    private SettingsRig rig;
    private UserPhraseDao phrases;
    private DatabaseHolder words;

    @Before
    public void start() {
        ImeDatabase.INSTANCE = null;
        rig = SettingsRig.prepared();
        ImeDatabase database = ImeDatabase.getInstance(rig.activity());
        phrases = database.userPhraseDao();
        words = database.wordDao();
    }

    /** Presses the button and answers its document picker with file. */
    private void pick(String button, File file) {
        ShadowToast.reset();
        rig.click(button);
        Intent started = shadowOf(rig.activity()).getNextStartedActivityForResult().intent;
        shadowOf(rig.activity()).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void waitForToast(String text) {
        SettingsRig.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File file(String name, String text, boolean gzip) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = gzip ? new GZIPOutputStream(new FileOutputStream(file)) : new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void exportThenImportRestores() {
        phrases.insert(new UserPhraseEntity("abc", "測試", 1L, 1L, 25));
        phrases.insert(new UserPhraseEntity("ab", "試驗", 2L, 2L, 25));
        words.setFrequency("a", "日", 5);
        File backup = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.gz");
        pick("Export backup", backup);
        waitForToast("Exported 2 phrases and 1 learned words.");

        phrases.deleteAll();
        words.setFrequency("a", "日", 0);
        pick("Import backup", backup);
        SettingsRig.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && SettingsRig.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Import 2 phrases and 1 learned words?") != null);
        ShadowToast.reset();
        SettingsRig.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        waitForToast("Backup imported.");
        assertEquals(2, phrases.all().size());
        assertEquals("測試", phrases.all().get(0).getPhrase());
        assertEquals(5, words.learnedWords().get(0).getFrequency());
    }

    @Test
    public void eachFailureShowsItsToastAndChangesNothing() throws Exception {
        String[][] cases = {
            {"application=com.example.other\nschema=1\n", "This backup belongs to another application."},
            {"application=org.renvirix.app.rakurakuime\nschema=2\n", "This backup comes from an unsupported version."},
            {HEADER + "colour=blue\n", "Unknown field in backup: colour"},
            {HEADER + "phrase=abc\t測試\t1\t1\nphrase=abd\t試驗\t1\n", "Invalid phrase on line 4."},
            {HEADER + "word=a\t日\t3\nword=a\t日\tmany\n", "Invalid frequency in entry 2."},
            {HEADER + "word=a\t日\t1\n".repeat(150001), "This backup has too many rows."},
        };
        for (int i = 0; i < cases.length; i++) {
            pick("Import backup", file("case" + i + ".gz", cases[i][0], true));
            waitForToast(cases[i][1]);
        }
        pick("Import backup", file("plain.txt", "not a backup", false));
        waitForToast("This file is not a valid backup.");
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(phrases.all().isEmpty());
        assertTrue(words.learnedWords().isEmpty());
        assertNotNull(rig.find("Import backup"));
    }
}
