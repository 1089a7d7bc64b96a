// Stand-in for a second copy of Compose's MutatorMutex.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class SimpleMutatorLock {
    val current = AtomicReference<SimpleMutator?>(null)
    val mutex = Mutex()
}
