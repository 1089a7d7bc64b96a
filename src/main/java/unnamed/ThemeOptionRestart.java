/*
 * Holds the arguments of one theme option's call so that the composition can run drawThemeOption
 * again for that option alone. invoke passes every stored field back unchanged and takes the
 * composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeOptionRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * These are the changed flags of the first call. invoke passes them on with bit 0 added.
     */
    public final int changed;

    public ThemeOptionRestart(String label, boolean selected, boolean enabled, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Recomposes drawThemeOption alone; bit 0 of changed forces its body to run.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        CoroutineBuilder.drawThemeOption(this.label, this.selected, this.enabled, this.onClick, (Composer) composer,
                this.changed | 1);
        return Unit.INSTANCE;
    }
}
