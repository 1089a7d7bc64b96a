package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** SuspendBlock kind 10's background part: the CIN asset's SHA-256 text. */
class ReadTextBlock(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not read; the hash runs in whatever context the caller launches this block on.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = hash(context)
}
