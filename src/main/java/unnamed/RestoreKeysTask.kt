package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Loads, off the main thread, the keys that BackupReader checks phrase keystrokes against. */
class RestoreKeysTask(private val context: Context, kind: Int) : suspend (CoroutineScope) -> Set<String> {
    /**
     * Each invocation loads the set anew; nothing is cached here.
     */
    override suspend fun invoke(scope: CoroutineScope): Set<String> = loadValues(context)
}
