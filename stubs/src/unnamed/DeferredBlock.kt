// Stand-in for a suspend block over a value and a following step (classifier work; a transaction body).
package unnamed

class DeferredBlock(val value: Any?, val next: Any?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = value
}
