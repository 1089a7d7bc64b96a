/*
 * Runs one of seven coroutine bodies, picked by a case index that each constructor fixes, as a
 * single suspend lambda over a CoroutineScope. The constructors pack differently typed arguments
 * into six untyped slots, and each case casts those slots back to the types it expects. The cases
 * cover dispatching queued channel items, a delayed keyboard/search handover, dictionary candidate
 * lookup, two mutex-guarded mutation runners, backup restore with user-facing toasts, and adding a
 * user phrase. The only state shared across calls is what the caller passes in: Compose states,
 * refs, locks and repositories.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import org.renvirix.app.rakurakuime.R
import org.renvirix.app.rakurakuime.data.ImeDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The slot each argument lands in depends on the constructor, so a new case must read its slots in
 * the order its own constructor fills them.
 */
class ImeActionCoroutine private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val valueState: Any?,
    private val flagState: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(
        channel: ReceiveChannel<*>,
        consumer: ItemConsumer,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(0, null, null, channel, consumer, firstState, secondState)

    /**
     * The arguments are stored out of order: callbackState goes into fourthArg, isSearching into
     * valueState and isKeyboardVisible into flagState, which is how runDelayedCase reads them.
     */
    constructor(
        counter: Ref.BooleanRef,
        repository: SettingsRepository,
        block: SuspendBlock,
        isSearching: MutableState<Boolean>,
        isKeyboardVisible: MutableState<Boolean>,
        callbackState: MutableState<(() -> Any?)?>
    ) : this(1, counter, repository, block, callbackState, isSearching, isKeyboardVisible)

    /**
     * The lineFormat argument lands in fourthArg, restoredState in valueState and entryFormat in
     * flagState.
     */
    constructor(
        context: Context,
        uri: Uri,
        valueFormat: String,
        lineFormat: String,
        entryFormat: String,
        restoredState: MutableState<*>
    ) : this(5, context, uri, valueFormat, lineFormat, restoredState, entryFormat)

    constructor(
        dao: UserPhraseDao,
        text: String,
        phrase: String,
        context: Context,
        dialogState: MutableState<Boolean>,
        phrasesState: MutableState<*>
    ) : this(6, dao, text, phrase, context, dialogState, phrasesState)

    /**
     * Only valueState and flagState are filled here. Cases 2, 3 and 4 read nothing else besides
     * the scope, so they fit this form.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, first, second)

    /**
     * Any index outside 0 to 5 falls through to the phrase case.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> runFirstCase(scope)
        1 -> runDelayedCase()
        2 -> runSearchCase()
        3 -> runItemCase(scope)
        4 -> runMutationCase(scope)
        5 -> runBackupCase()
        else -> runPhraseCase()
    }

    private suspend fun runFirstCase(scope: CoroutineScope): Any? {
        val channel = thirdArg as ReceiveChannel<*>
        // The loop suspends between items and ends only when the channel is closed.
        for (item in channel) {
            // Skip ahead to the newest queued item, if any.
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each dispatch runs as its own child coroutine and is not awaited, so dispatches for
            // successive items can overlap.
            scope.launch(
                block = ItemDispatchCoroutine(
                    latest,
                    fourthArg as ItemConsumer,
                    valueState as MutableState<*>,
                    flagState as MutableState<*>,
                    1
                )
            )
        }
        return Unit
    }

    private suspend fun runDelayedCase(): Any? {
        val callbackState = fourthArg as State<(() -> Any?)?>
        val isKeyboardVisible = flagState as MutableState<Boolean>
        val handled = firstArg as Ref.BooleanRef
        val isSearching = valueState as MutableState<Boolean>
        // After the 400 ms wait, the shared handled ref keeps a second run from acting again once
        // the first run has handled it.
        delay(400L)
        if (isSearching.value && !handled.element) {
            // With non-empty repository entries, the keyboard-visibility callback replaces the one
            // registered in the block. Otherwise the externally supplied callback, if any, is
            // invoked.
            if ((secondArg as SettingsRepository).entries.isNotEmpty()) {
                handled.element = true
                isSearching.value = false
                val block = thirdArg as SuspendBlock
                val callback = StateCallback(isKeyboardVisible, 6)
                // Run the previously registered callback before replacing it.
                val pending: (() -> Any?)? = block.current
                pending?.invoke()
                block.current = callback
                isKeyboardVisible.value = true
            } else if (callbackState.value != null) {
                handled.element = true
                isSearching.value = false
                callbackState.value?.invoke()
            }
        }
        return Unit
    }

    private suspend fun runSearchCase(): Any? {
        val query = valueState as String
        val repository = flagState as DictionaryRepository
        val candidates = repository.candidates
        val database: ImeDatabase = repository.database
        // An empty query clears the candidates without touching the database.
        if (query.length == 0) {
            candidates.value = emptyList()
            return Unit
        }
        // A failing prefix lookup counts as no matches.
        val words = runCatching {
            database.wordDao().matchingWords(query + "*")
        }.getOrDefault(emptyList())
        val phrases = database.userPhraseDao().matchingPhrases(query)
        // Exactly one word match and no phrase matches selects that word directly instead of
        // showing a list.
        if (words.size == 1 && phrases.isEmpty()) {
            repository.selectWord(words[0])
            return Unit
        }
        val phraseCandidates = database.userPhraseDao().candidatePhrases(query)
        val wordCandidates = database.wordDao().candidateWords(query)
        // The candidate queries are preferred. The broader matches computed above are shown only
        // when the merged candidates are empty.
        val merged = DictionaryRepository.mergeCandidates(repository, phraseCandidates, wordCandidates)
        if (merged.isNotEmpty()) {
            candidates.value = merged
        } else {
            candidates.value = DictionaryRepository.mergeCandidates(repository, phrases, words)
        }
        return Unit
    }

    private suspend fun runItemCase(scope: CoroutineScope): Any? {
        val lock = valueState as MutatorLock
        // This throws if the scope's context has no Job.
        val mutator = LockMutator(MutationPriority.Default, scope.coroutineContext[Job]!!)
        MutatorLock.install(lock, mutator)
        val block = flagState as suspend () -> Any?
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                // This clears the slot only if it still holds this mutator, so it leaves a newer
                // mutator that has taken over in place.
                lock.current.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun runMutationCase(scope: CoroutineScope): Any? {
        val lock = valueState as SimpleMutatorLock
        val mutator = SimpleMutator(scope.coroutineContext[Job]!!)
        val current = lock.current
        // Take over from the running mutation and cancel it.
        while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = SimpleMutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // If another mutator replaced current between the read and this swap, the loop retries
            // with the fresh value.
            if (current.compareAndSet(previous, mutator)) {
                // The displaced mutation's job is cancelled only after the swap succeeds, so
                // exactly one mutator is recorded as current.
                previous?.job?.cancel(MutationInterrupted("Mutation interrupted"))
                break
            }
        }
        val block = flagState as suspend () -> Any?
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                lock.current.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun runBackupCase(): Any? {
        val context = firstArg as Context
        val backupUri = secondArg as Uri
        // The restore key data is produced on the IO dispatcher before the stream is parsed
        // against it.
        val backupData = withContext(Dispatchers.IO, RestoreKeysTask(context, 0))
        val outcome: RestoreParseOutcome = try {
            // A stream that cannot be opened (null) and any exception during parsing both end as
            // INVALID. Exceptions are logged first.
            context.contentResolver.openInputStream(backupUri)?.use { stream ->
                BackupReader.parse(stream, backupData)
            } ?: RestoreFailure.INVALID
        } catch (e: Exception) {
            Log.e("Settings", "Backup restore parse failed", e)
            RestoreFailure.INVALID
        }
        // Only a successful parse writes the restored data to state. Every failure shows one long
        // toast. Line and entry indexes are shown one-based, so index 0 appears as 1.
        when (outcome) {
            is RestoreParsed -> (valueState as MutableState<Any?>).value = outcome.data
            RestoreFailure.INVALID ->
                Toast.makeText(context, R.string.settings_backup_import_failed_invalid, 1).show()
            is SchemaMismatch ->
                Toast.makeText(context, R.string.settings_backup_import_failed_schema, 1).show()
            is ApplicationMismatch ->
                Toast.makeText(context, R.string.settings_backup_import_failed_application, 1).show()
            is ValueFailure ->
                Toast.makeText(context, String.format(thirdArg as String, outcome.value), 1).show()
            is LineFailure ->
                Toast.makeText(context, String.format(fourthArg as String, outcome.index + 1), 1).show()
            is EntryFailure ->
                Toast.makeText(context, String.format(flagState as String, outcome.index + 1), 1).show()
            RestoreFailure.TOO_MANY_ROWS ->
                Toast.makeText(context, R.string.settings_backup_import_failed_too_many_rows, 1).show()
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private suspend fun runPhraseCase(): Any? {
        val repository = firstArg as UserPhraseDao
        val text = secondArg as String
        // A row id of zero or less is treated as a failed insert, and that case leaves the dialog
        // open.
        val rowId = repository.insert(UserPhrase(text, thirdArg as String, 0L, 0L, 25))
        val context = fourthArg as Context
        if (rowId <= 0L) {
            Toast.makeText(context, R.string.user_phrases_add_failed, 0).show()
            return Unit
        }
        Toast.makeText(context, R.string.user_phrases_add_success, 0).show()
        (valueState as MutableState<Boolean>).value = false
        UserPhraseLists.reload(repository, flagState as MutableState<*>)
        return Unit
    }
}
