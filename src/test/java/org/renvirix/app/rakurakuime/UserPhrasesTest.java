/*
 * Drives the user-phrase settings screen under Robolectric, starting each test from a prepared
 * SettingsRig and checking toasts, list rows and the database. Phrases are added or edited through
 * confirmDialog. Export and import register an in-memory stream for a content URI on the shadow
 * resolver and answer the document picker with that URI. Each step the app finishes later is
 * awaited with SettingsRig.waitFor before its assertion.
 */
package org.renvirix.app.rakurakuime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvirix.app.rakurakuime.data.ImeDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserPhrasesTest {
    private final SettingsRig rig = SettingsRig.prepared();
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** Fills the open dialog's phrase and keystroke fields and confirms. */
    private void confirmDialog(String phrase, String keystroke) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The phrase field must come before the keystroke field in the dialog's view tree.
        List<EditText> fields = SettingsRig.all(dialog.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(phrase);
        fields.get(1).setText(keystroke);
        KeyboardRig.idle();
        SettingsRig.find(dialog.getWindow().getDecorView(), "OK").performClick();
        // Either a toast, such as the duplicate error, or the dialog closing ends the wait, so
        // this helper serves both accepted and rejected input.
        SettingsRig.waitFor(() -> ShadowToast.getLatestToast() != null || !dialog.isShowing());
    }

    @Test
    public void addEditExportImport() throws Exception {
        rig.click("Manage user phrases");
        rig.click("Add");
        confirmDialog("測試", "abc");
        assertEquals("Phrase added.", ShadowToast.getTextOfLatestToast());
        // A list row shows the phrase and its keystroke joined by two spaces.
        SettingsRig.waitFor(() -> rig.find("測試  abc") != null);

        rig.click("測試  abc");
        // Clicking a row reopens the dialog to edit that phrase, and the edit replaces the row,
        // since the export below holds only the edited phrase.
        confirmDialog("試驗", "abd");
        SettingsRig.waitFor(() -> rig.find("試驗  abd") != null);

        ByteArrayOutputStream csv = new ByteArrayOutputStream();
        Uri exported = Uri.parse("content://documents/phrases.csv");
        shadowOf(resolver).registerOutputStream(exported, csv);
        rig.click("Export CSV");
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, rig.answerPicker(exported).getAction());
        SettingsRig.waitFor(() -> "Exported 1 phrases.".equals(ShadowToast.getTextOfLatestToast()));
        // The export writes a quoted header, then one quoted, newline-ended row per phrase.
        assertEquals("\"character\",\"keystroke\"\n\"試驗\",\"abd\"\n", csv.toString(StandardCharsets.UTF_8));

        // Clears the table so the row found after import can only come from the exported CSV.
        ImeDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).userPhraseDao().deleteAll();
        Uri picked = Uri.parse("content://documents/picked.csv");
        shadowOf(resolver).registerInputStream(picked, new ByteArrayInputStream(csv.toByteArray()));
        rig.click("Import CSV");
        assertArrayEquals(new String[] {"text/*"}, rig.answerPicker(picked).getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        SettingsRig.waitFor(() -> "Imported 1 phrases.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(rig.find("試驗  abd"));

        rig.click("Back");
        assertNotNull(rig.find("Manage user phrases"));
    }

    @Test
    public void emptyExportAndDuplicateAdd() {
        rig.click("Manage user phrases");
        rig.click("Export CSV");
        rig.answerPicker(Uri.parse("content://documents/none.csv"));
        SettingsRig.waitFor(() -> "No phrases to export.".equals(ShadowToast.getTextOfLatestToast()));

        rig.click("Add");
        confirmDialog("測試", "abc");
        rig.click("Add");
        // Without this reset, the earlier toast would end confirmDialog's wait at once, and the
        // assertion below could read that old toast.
        ShadowToast.reset();
        confirmDialog("測試", "abc");
        assertEquals("This phrase already exists.", ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", ShadowDialog.getLatestDialog().isShowing());
        // The rejected duplicate adds no row.
        assertEquals(1, ImeDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).userPhraseDao().all().size());
    }
}
