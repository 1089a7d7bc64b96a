package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.renvirix.app.rakurakuime.data.ImeDatabase

/**
 * Candidate lookup for the keyboard, one request at a time in the order asked: ImeActionCoroutine
 * case 2 fills [candidates] (or, for a single dictionary hit, [selectWord]), SuspendBlock kind 6
 * fills [suggestions] (keystroke prefix, at most 30). Rows stay entities so a pick can be learned.
 */
class DictionaryRepository(@JvmField val database: ImeDatabase, private val owner: ImeViewModel) {
    @JvmField val candidates = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val suggestions = MutableStateFlow<Any?>(emptyList<Any?>())
    @JvmField var selected: Any? = null
    /**
     * One thread at a time keeps requests in order; SupervisorJob keeps one failing request from
     * cancelling later ones.
     */
    private val worker = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /** Looks query up, then hands it back to the view model on the main thread. */
    fun lookUp(query: String) {
        worker.launch {
            // Cleared first so a single hit from the previous query never carries over.
            selected = null
            ImeActionCoroutine(query, this@DictionaryRepository, 2).invoke(this)
            SuspendBlock(this@DictionaryRepository, query, 6).invoke(null)
            // Runs only after both steps finish, on the main thread.
            withContext(Dispatchers.Main) { owner.showCandidates(query) }
        }
    }

    fun selectWord(word: Any?) {
        selected = word
        candidates.value = emptyList()
    }

    fun learn(word: CinEntryEntity) {
        // Runs on the same worker, so it waits behind any pending lookups.
        worker.launch { database.wordDao().increaseFrequency(word.code, word.word) }
    }

    /** User phrases rank before dictionary words; a text already listed is not repeated. */
    fun merge(phrases: List<*>, words: List<*>): List<Any> = (phrases + words).filterNotNull().distinctBy(::text)

    companion object {
        @JvmStatic
        fun mergeCandidates(repository: DictionaryRepository, phrases: List<*>, words: List<*>) = repository.merge(phrases, words)

        /** The text a candidate row shows and commits. */
        @JvmStatic
        fun text(row: Any?): String = when (row) {
            is UserPhraseEntity -> row.phrase
            is CinEntryEntity -> row.word
            else -> row.toString()
        }
    }
}
