/*
 * Drives the settings screen under Robolectric. A button press is answered with a content Uri
 * whose stream the shadow content resolver serves, and the results are read from toasts, dialogs
 * and the two DAOs. The round-trip test writes the export into a byte buffer and serves those same
 * bytes back to import. The failure test serves gzipped, hand-written backups and one plain file,
 * and checks that each one gets its own toast while both tables stay empty.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHolder;
import unnamed.UserPhraseDao;
import unnamed.UserPhraseEntity;

/** Backup export and import from the settings screen; the picked documents are content Uris the test serves. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * A valid header for this application and schema 1. The failure cases append rows to it.
     */
    private static final String HEADER = "application=org.renvirix.app.rakurakuime\nschema=1\n";
    private SettingsRig rig;
    private ShadowContentResolver documents;
    private UserPhraseDao phrases;
    private DatabaseHolder words;

    @Before
    public void start() {
        rig = SettingsRig.prepared();
        documents = shadowOf(rig.activity().getContentResolver());
        ImeDatabase database = ImeDatabase.getInstance(rig.activity());
        phrases = database.userPhraseDao();
        words = database.wordDao();
    }

    /** Presses the button and answers its document picker with uri. */
    private void pick(String button, Uri uri) {
        // Resetting first stops a toast from an earlier pick from satisfying the next wait.
        ShadowToast.reset();
        rig.click(button);
        rig.answerPicker(uri);
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so an older toast with the same text does not count.
        SettingsRig.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Uri serve(String name, byte[] bytes) {
        Uri uri = Uri.parse("content://documents/" + name);
        documents.registerInputStream(uri, new ByteArrayInputStream(bytes));
        return uri;
    }

    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the gzip stream, which writes its trailer. Reading the bytes before
        // that would give an incomplete archive.
        try (OutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    @Test
    public void exportThenImportRestores() {
        phrases.insert(new UserPhraseEntity("abc", "測試", 1L, 1L, 25));
        phrases.insert(new UserPhraseEntity("ab", "試驗", 2L, 2L, 25));
        // A frequency of 5 is what the export then reports as one learned word.
        words.setFrequency("a", "日", 5);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Uri export = Uri.parse("content://documents/backup.gz");
        documents.registerOutputStream(export, written);
        pick("Export backup", export);
        waitForToast("Exported 2 phrases and 1 learned words.");

        // Both tables are emptied so that the checks below can only pass if the import restores
        // them.
        phrases.deleteAll();
        words.setFrequency("a", "日", 0);
        pick("Import backup", serve("backup.gz", written.toByteArray()));
        SettingsRig.waitFor(() -> SettingsRig.dialogText("Import 2 phrases and 1 learned words?") != null);
        // The import first asks for confirmation with the counts it read, and OK starts it.
        SettingsRig.dialogText("OK").performClick();
        waitForToast("Backup imported.");
        assertEquals(2, phrases.all().size());
        assertEquals("測試", phrases.all().get(0).getPhrase());
        assertEquals("abc", phrases.all().get(0).getCode());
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
            // Each case is served under its own Uri name, so no stream registered earlier is
            // reused.
            pick("Import backup", serve("case" + i, gzip(cases[i][0])));
            waitForToast(cases[i][1]);
        }
        // Bytes that are not gzip must give the not-valid toast.
        pick("Import backup", serve("plain", "not a backup".getBytes(StandardCharsets.UTF_8)));
        waitForToast("This file is not a valid backup.");
        // No dialog is left open, and neither table gained a row from any of the cases.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(phrases.all().isEmpty());
        assertTrue(words.learnedWords().isEmpty());
    }
}
