/*
 * Turns a settings control's new value into a DataStore write launched on the given scope, with
 * kind choosing which key is written.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SettingToggleAction implements Function1 {
    public final CoroutineScope scope;
    public final SettingsState settings;
    public final int kind;

    public SettingToggleAction(CoroutineScope scope, SettingsState settings, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    /**
     * Saves the switch's or slider's new value: kind 0 vibration, 1 split landscape, 2 height.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // save returns a Job right away. The write finishes later on the scope, and the
                // matching flow emits the new value after that.
                this.settings.save(this.scope, SettingsState.VIBRATION, (Boolean) value);
                break;
            case 1:
                this.settings.save(this.scope, SettingsState.SPLIT_LANDSCAPE, (Boolean) value);
                break;
            // Every kind other than 0 and 1 writes the keyboard height.
            default:
                // The slider's value is read as a Number and stored as a float, so an Integer or
                // Double value works as well.
                this.settings.save(this.scope, SettingsState.KEYBOARD_HEIGHT, ((Number) value).floatValue());
        }
        return Unit.INSTANCE;
    }
}
