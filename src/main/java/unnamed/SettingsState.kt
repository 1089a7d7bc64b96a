/*
 * Keeps the keyboard's settings in a Preferences DataStore file under the app's files folder. Each
 * setting is a Flow that falls back to a default, and save launches the writes. getInstance caches
 * one object and hands it out only while the requested file path matches; otherwise it builds and
 * caches a new one.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File

/** The four settings over one DataStore file, read by the settings screen and the keyboard. */
class SettingsState private constructor(private val file: File) {
    /**
     * The store for this instance; every flow below maps its data, so one edit reaches each flow
     * that reads the key.
     */
    private val store = PreferenceDataStoreFactory.create { file }

    @JvmField val vibration: Flow<Boolean> = setting(VIBRATION, true)
    @JvmField val splitLandscape: Flow<Boolean> = setting(SPLIT_LANDSCAPE, true)
    @JvmField val keyboardHeight: Flow<Float> = setting(KEYBOARD_HEIGHT, 1.0f)
    /**
     * Stored as the enum's name. A missing key gives DYNAMIC, while a name that is not a constant
     * makes valueOf throw inside the flow.
     */
    @JvmField val themeMode: Flow<ThemeMode> =
        store.data.map { prefs -> prefs[THEME_MODE]?.let { ThemeMode.valueOf(it) } ?: ThemeMode.DYNAMIC }

    /**
     * An absent key yields the default: for example true for vibration and split landscape, and
     * 1.0 for height.
     */
    private fun <T> setting(key: Preferences.Key<T>, default: T): Flow<T> = store.data.map { it[key] ?: default }

    /**
     * Returns the launched Job at once; the edit runs only if the scope runs it before being
     * cancelled.
     */
    fun <T> save(scope: CoroutineScope, key: Preferences.Key<T>, value: T): Job =
        scope.launch { store.edit { it[key] = value } }

    companion object {
        @JvmField val VIBRATION = booleanPreferencesKey("vibration")
        @JvmField val SPLIT_LANDSCAPE = booleanPreferencesKey("split_landscape")
        @JvmField val KEYBOARD_HEIGHT = floatPreferencesKey("keyboard_height")
        @JvmField val THEME_MODE = stringPreferencesKey("theme_mode")
        private var instance: SettingsState? = null

        // One instance per settings file; a process has one files folder, but each Robolectric
        // test gets a fresh one.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SettingsState {
            val file = File(context.filesDir, "datastore/settings.preferences_pb")
            // Compares File paths: the cached instance is reused only for the same file, otherwise
            // a new one replaces it in the cache.
            return instance?.takeIf { it.file == file } ?: SettingsState(file).also { instance = it }
        }
    }
}
