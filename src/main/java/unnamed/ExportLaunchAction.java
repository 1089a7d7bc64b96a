/*
 * Click action that starts the given launcher with a file name captured at construction. Each
 * click launches again with the same name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExportLaunchAction implements Function0 {
    public final Launcher launcher;
    public final String fileName;
    public final int kind;

    public ExportLaunchAction(Launcher launcher, String fileName, int kind) {
        this.launcher = launcher;
        this.fileName = fileName;
        this.kind = kind;
    }

    /**
     * Asks the user where to create the file, offering fileName.
     */
    @Override
    public final Object invoke() {
        this.launcher.launch(this.fileName);
        return Unit.INSTANCE;
    }
}
