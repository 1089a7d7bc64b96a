// Stand-in for Compose's MutatorMutex.Mutator (priority and job).
package unnamed

import kotlinx.coroutines.Job

class LockMutator(val priority: MutationPriority, val job: Job)
