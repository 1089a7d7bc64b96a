/*
 * Launches a document picker with MIME filters chosen by kind and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportLaunchAction implements Function0 {
    public final int kind;
    public final DocumentPicker picker;

    public ImportLaunchAction(DocumentPicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kind 0 offers gzip, generic binary and then any type; any other kind, such as 1 or -1,
        // asks for text only.
        switch (this.kind) {
            case 0:
                final String[] otherTypes = new String[]{"application/gzip", "application/octet-stream", "*/*"};
                picker.launch(otherTypes);
                return unit;
            default:
                final String[] text = new String[]{"text/*"};
                picker.launch(text);
                return unit;
        }
    }
}
