/*
 * Imports the bundled CIN table into the Room database, keeps it in step with the asset, and backs
 * up and restores user phrases and learned words. initializeDictionary runs
 * updateDictionaryIfChanged on the IO dispatcher. That function compares a SHA-256 of the asset
 * with a hash saved in SharedPreferences and calls reimportDictionary when they differ.
 * reimportDictionary clears the word table and runs parseCinDictionary inside one transaction. The
 * saved hash also serves as an in-progress marker, so the order of writes around the import
 * matters. The remaining functions export to or import from a chosen Uri, or fill Compose
 * MutableState holders for the settings screen.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import androidx.room.withTransaction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.renvirix.app.rakurakuime.MainActivity
import org.renvirix.app.rakurakuime.R
import org.renvirix.app.rakurakuime.data.ImeDatabase
import java.io.BufferedReader
import java.io.InputStreamReader
import java.security.MessageDigest

private suspend fun parseCinDictionary(context: Context, database: ImeDatabase) {
    // Both CSV tables are read in full before the CIN asset is opened, then handed to the parse
    // job together as one DictionaryPair.
    val cinConst = CsvLoader.load(context, "85rest01.csv")
    val constToCin = CsvLoader.load(context, "85rest02.csv")
    val units = DictionaryPair(cinConst, constToCin)
    val counters = ParseResult()
    context.assets.open("ezbig.utf-8.cin").use { inputStream ->
        BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { reader ->
            val ctx = Ref.BooleanRef()
            val writeBuffer1 = mutableListOf<CinEntryEntity>()
            // CinParseJob shares writeBuffer1 and counters with this block, so the count read
            // below reflects what the job just parsed.
            database.withTransaction {
                CinParseJob(reader, ctx, units, writeBuffer1, database, counters).run()
                // The count check runs inside the transaction, so a short parse rolls back its rows.
                val n = counters.e
                if (n < 90000) {
                    // Guard against a truncated or corrupt asset.
                    throw IllegalStateException("CIN dictionary parsed only $n entries (expected at least 90000); ezbig.utf-8.cin may be truncated or corrupt.")
                }
            }
        }
    }
}

private suspend fun updateDictionaryIfChanged(
    context: Context,
    database: ImeDatabase,
): ImportStatus {
    val currentHash = hash(context)
    val prefs = context.getSharedPreferences("cin_parser", Context.MODE_PRIVATE)
    var savedHash = prefs.getString("ezbig_asset_hash", null)
    val hasDictionary = database.wordDao().count() > 0
    // Reimports when a previous import never finished, when the word table is empty, or when a
    // saved hash differs from the asset; for example, saved "abc" against current "def" reimports.
    if (savedHash == "__in_progress__" ||
        !hasDictionary ||
        (savedHash != null && savedHash != currentHash)
    ) {
        reimportDictionary(context, database, prefs, currentHash)
        return ImportStatus.Reimported
    }
    // Reached when no hash was saved but words already exist, or when the hashes already match;
    // only the first case writes anything.
    if (savedHash != currentHash) {
        //first time run
        savedHash = currentHash
        prefs.edit { putString("ezbig_asset_hash", savedHash) }
    }
    return ImportStatus.AlreadyCurrent
}

internal suspend fun MainActivity.initializeDictionary(
    onProgress: MutableState<String>,
    isReady: MutableState<Boolean>,
) {
    val database = ImeDatabase.getInstance(this)
    try {
        onProgress.value = "Preparing dictionary..."
        // The hashing, preference reads and the possible full import all run on the IO dispatcher
        // instead of the caller's thread.
        val status = withContext(Dispatchers.IO) {
            updateDictionaryIfChanged(this@initializeDictionary, database)
        }
        val count = database.wordDao().count()
        onProgress.value = when (status) {
            ImportStatus.AlreadyCurrent -> "Dictionary ready ($count entries)."
            ImportStatus.Reimported -> "Dictionary updated ($count entries)!"
        }
        isReady.value = true
    } catch (e: Exception) {
        onProgress.value = "Error initializing dictionary: ${e.localizedMessage}"
    }
}

internal suspend fun exportBackup(
    database: ImeDatabase,
    context: Context,
    uri: Uri,
    formatTemplate: String,
): Unit {
    val phrases = database.userPhraseDao().all()
    val words = database.wordDao().learnedWords()
    // With nothing to export, no stream is opened and the Uri is left untouched.
    if (phrases.isEmpty() && words.isEmpty()) {
        Toast.makeText(
            context, R.string.settings_backup_export_empty, Toast.LENGTH_SHORT
        ).show()
        return
    }
    val data = BackupData(
        System.currentTimeMillis(),
        phrases.map { BackupPhrase(it.code, it.phrase, it.createdAt, it.updatedAt) },
        words.map { BackupWord(it.frequency, it.word, it.code) },
    )
    try {
        context.contentResolver.openOutputStream(uri)?.use { output ->
            BackupWriter.write(output, data)
        }
        Toast.makeText(
            context,
            formatTemplate.format(phrases.size, words.size),
            Toast.LENGTH_SHORT,
        ).show()
    } catch (e: Exception) {
        Log.e("Settings", "Backup export failed", e)
        Toast.makeText(
            context, R.string.settings_backup_export_failed, Toast.LENGTH_SHORT
        ).show()
    }
}

internal suspend fun loadSettingsState(
    context: Context,
    selection: MutableState<Set<String>>,
    userPhraseDao: UserPhraseDao,
    userPhrases: MutableState<List<UserPhraseEntity>>,
): Unit {
    selection.value = withContext(Dispatchers.IO) { loadValues(context) }
    collectUserPhrases(userPhraseDao, userPhrases)
}

fun hash(context: Context): String {
    val digest = context.assets.open("ezbig.utf-8.cin").use {
        MessageDigest.getInstance("SHA-256").digest(it.readBytes())
    }
    // Each byte becomes two lowercase hex digits, and a negative byte is formatted as unsigned, so
    // -1 gives "ff"; the result is always 64 characters long.
    return digest.joinToString("") { "%02x".format(it) }
}

suspend fun reimportDictionary(
    context: Context,
    database: ImeDatabase,
    prefs: SharedPreferences,
    hash: String,
) {
    // The marker stays if the import fails, so the next start imports again.
    prefs.edit(commit = true) { putString("ezbig_asset_hash", "__in_progress__") }
    database.wordDao().deleteAll()
    parseCinDictionary(context, database)
    // The real hash replaces the marker only after parseCinDictionary returns without throwing.
    prefs.edit(commit = true) { putString("ezbig_asset_hash", hash) }
}

/** The keys of the CIN table's %keyname section: the characters a keystroke may hold. */
fun loadValues(context: Context): Set<String> {
    val keys = HashSet<String>()
    context.assets.open("ezbig.utf-8.cin").bufferedReader().use { reader ->
        var inKeys = false
        for (line in reader.lineSequence()) {
            // The first %keyname line opens the section and the next one closes it; a line without
            // a tab adds the whole line as a key.
            if (line.startsWith("%keyname")) {
                if (inKeys) break
                inKeys = true
            } else if (inKeys) {
                keys.add(line.substringBefore('\t'))
            }
        }
    }
    return keys
}

suspend fun collectUserPhrases(
    userPhraseDao: UserPhraseDao,
    userPhrases: MutableState<List<UserPhraseEntity>>,
) {
    userPhrases.value = withContext(Dispatchers.IO) { userPhraseDao.all() }
}

/** Writes a confirmed backup import: its phrases are added, its learned words take their frequency. */
fun applyBackup(database: ImeDatabase, pending: PendingImport) {
    // The phrase inserts and frequency updates either all apply or all roll back together.
    database.runInTransaction {
        for (p in pending.phrases) {
            database.userPhraseDao().insert(UserPhrase(p.code, p.phrase, p.createdAt, p.updatedAt, 25))
        }
        for (w in pending.words) {
            database.wordDao().setFrequency(w.code, w.word, w.frequency)
        }
    }
}

/** Imports a phrase CSV as SuspendBlock kind 13 writes it; returns how many phrases were new. */
fun importPhraseCsv(context: Context, uri: Uri, dao: UserPhraseDao): Int {
    val lines = context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readLines() }
    val now = System.currentTimeMillis()
    var added = 0
    // The first line is skipped as a header.
    for (line in lines.drop(1)) {
        val fields = ArrayList<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i++]
            when {
                // Inside quotes, a doubled quote adds one literal quote; elsewhere a quote only
                // toggles the quoted state. For example, "a,b",xy splits into a,b and xy.
                quoted && c == '"' && i < line.length && line[i] == '"' -> { field.append('"'); i++ }
                c == '"' -> quoted = !quoted
                !quoted && c == ',' -> { fields.add(field.toString()); field.clear() }
                else -> field.append(c)
            }
        }
        fields.add(field.toString())
        // The second column is the code and the first is the phrase; rows with other field counts
        // or an empty field are skipped, and a row counts as new only when insert returns a
        // positive value.
        if (fields.size == 2 && fields[0].isNotEmpty() && fields[1].isNotEmpty() &&
            dao.insert(UserPhrase(fields[1], fields[0], now, now, 25)) > 0
        ) {
            added++
        }
    }
    return added
}
