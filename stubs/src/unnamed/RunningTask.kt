// Stand-in for Compose's SessionMutex session (its job and value).
package unnamed

import kotlinx.coroutines.Job

class RunningTask(val job: Job, val value: Any?)
