/*
 * A click action for one theme option. invoke turns kind into a ThemeMode by ordinal and saves
 * that constant's name under THEME_MODE through settings in scope. For example, kind 1 saves
 * "SOLARIZED".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeSelectAction implements Function0 {
    public final CoroutineScope scope;
    public final SettingsState settings;
    public final int kind;

    public ThemeSelectAction(CoroutineScope scope, SettingsState settings, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    /**
     * Saves the theme whose ordinal is kind: 0 dynamic, 1 solarized.
     */
    @Override
    public final Object invoke() {
        // A kind other than 0 or 1 makes values() throw ArrayIndexOutOfBoundsException.
        this.settings.save(this.scope, SettingsState.THEME_MODE, ThemeMode.values()[this.kind].name());
        return Unit.INSTANCE;
    }
}
