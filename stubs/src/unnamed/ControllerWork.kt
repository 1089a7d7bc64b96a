// Stand-in for the Recomposer's work lambda over a SessionController.
package unnamed

class ControllerWork(val controller: SessionController, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
