// Stand-in for the runBlocking {} body lambda (kotlinx.coroutines) that runs one suspending task.
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockingTask(val task: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (task as suspend (Any?) -> Any?)(scope)
}
