/*
 * Recomposes one settings switch row from the arguments it kept. kind is stored but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int kind;

    public SwitchRowRestart(String label, boolean checked, Function1 onCheckedChange, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Recomposes drawSwitchRow alone; bit 0 of changed forces its body to run.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved label, checked state and handler are passed on unchanged, so the row redraws
        // with exactly what it was last given.
        CoroutineBuilder.drawSwitchRow(this.label, this.checked, this.onCheckedChange, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
