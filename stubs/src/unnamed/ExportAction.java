// Stand-in for androidx.activity's ActivityResultContracts.CreateDocument (input: the file name; result: the new document's Uri or null). OpenDocumentAction shares its result.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ExportAction {
    public final String mimeType;

    public ExportAction(String mimeType) {
        this.mimeType = mimeType;
    }

    public Intent createIntent(Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    public Uri parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
