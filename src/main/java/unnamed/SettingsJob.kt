package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.renvirix.app.rakurakuime.R
import org.renvirix.app.rakurakuime.data.ImeDatabase

/**
 * The settings app's database work, launched on a screen's scope by its buttons and pickers;
 * [kind] selects it. Toasts and states are set on the scope's (main) thread.
 */
class SettingsJob(
    private val kind: Int,
    private val context: Context,
    private val database: ImeDatabase,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            // Re-import: first is the loading flag, second the loading message.
            0 -> {
                (second as MutableState<String>).value = context.getString(R.string.settings_dict_reimporting)
                val loading = first as MutableState<Boolean>
                loading.value = true
                try {
                    withContext(Dispatchers.IO) {
                        val prefs = context.getSharedPreferences("cin_parser", Context.MODE_PRIVATE)
                        // The asset hash is computed on the IO dispatcher too, together with the
                        // re-import.
                        reimportDictionary(context, database, prefs, hash(context))
                    }
                } catch (e: Exception) {
                    Log.e("Settings", "Dictionary re-import failed", e)
                    Toast.makeText(context, "Error initializing dictionary: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                } finally {
                    loading.value = false
                }
            }
            // Confirmed backup import: first is the PendingImport, second the success text.
            1 -> {
                withContext(Dispatchers.IO) { applyBackup(database, first as PendingImport) }
                // The toast shows only if applyBackup returns; an exception skips it and
                // propagates.
                Toast.makeText(context, second as String, Toast.LENGTH_SHORT).show()
            }
            // The "clear user phrases" dialog's confirm.
            2 -> withContext(Dispatchers.IO) { database.userPhraseDao().deleteAll() }
            // exportBackup is called directly on the scope's context, not wrapped in the IO
            // dispatcher.
            3 -> exportBackup(database, context, first as Uri, second as String)
            // Phrase CSV import: first is the picked file, second the phrase list to reload.
            4 -> {
                val dao = database.userPhraseDao()
                val added = withContext(Dispatchers.IO) { importPhraseCsv(context, first as Uri, dao) }
                // The reload runs after the import finishes, so the list includes the added rows.
                UserPhraseLists.reload(dao, second as MutableState<*>)
                Toast.makeText(context, context.getString(R.string.user_phrases_import_success, added), Toast.LENGTH_SHORT).show()
            }
            // The manager's start: first receives the keys a keystroke may hold, second the phrases.
            5 -> loadSettingsState(context, first as MutableState<Set<String>>, database.userPhraseDao(),
                second as MutableState<List<UserPhraseEntity>>)
            // Phrase edit: first is the row with its new texts, second the phrase list to reload.
            else -> {
                val dao = database.userPhraseDao()
                val row = first as UserPhraseEntity
                val changed = withContext(Dispatchers.IO) { dao.update(row.id, row.phrase, row.code) }
                // An edit onto a pair that already exists changes nothing.
                if (changed == 0) {
                    Toast.makeText(context, R.string.user_phrases_add_failed, Toast.LENGTH_SHORT).show()
                }
                UserPhraseLists.reload(dao, second as MutableState<*>)
            }
        }
        // Always returns Unit, whatever the kind.
        return Unit
    }
}
