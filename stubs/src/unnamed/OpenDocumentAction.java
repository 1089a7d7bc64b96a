// Stand-in for androidx.activity's ActivityResultContracts.OpenDocument (input: the accepted MIME types; result: the picked Uri or null).
package unnamed;

import android.content.Intent;

public final class OpenDocumentAction extends ExportAction {
    public OpenDocumentAction() {
        super("*/*");
    }

    @Override
    public Intent createIntent(Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
    }
}
