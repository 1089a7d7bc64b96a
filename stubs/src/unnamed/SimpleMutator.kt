// Stand-in for the mutator of SimpleMutatorLock.
package unnamed

import kotlinx.coroutines.Job

class SimpleMutator(val job: Job)
