// Stand-in for Compose's MutatorMutex (current mutator and mutex).
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutatorLock {
    val current = AtomicReference<LockMutator?>(null)
    val mutex = Mutex()

    companion object {
        /** The new mutator takes over and the one it replaces is cancelled. */
        fun install(lock: MutatorLock, mutator: LockMutator) {
            // Replaces any current mutator whatever its priority, unlike MutatorMutex, which fails
            // instead of interrupting a mutator of higher priority.
            lock.current.getAndSet(mutator)?.job?.cancel(MutationInterrupted("Mutation interrupted"))
        }
    }
}
