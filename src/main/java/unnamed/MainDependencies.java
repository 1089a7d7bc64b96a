package unnamed;

import android.content.Context;

import org.renvirix.app.rakurakuime.data.ImeDatabase;

/**
 * What the settings app's screens share: the database and the stored settings.
 */
public final class MainDependencies {
    public final ImeDatabase database;
    public final SettingsState settings;

    public MainDependencies(Context context) {
        // SettingsState.getInstance returns one instance per settings file, so every screen reads
        // the same store.
        this.database = ImeDatabase.Companion.getInstance(context);
        this.settings = SettingsState.getInstance(context);
    }
}
