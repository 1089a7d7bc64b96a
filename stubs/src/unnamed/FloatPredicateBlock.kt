// Stand-in for the predicate { it > 0f } that SuspendBlock kind 5 waits on.
package unnamed

class FloatPredicateBlock(val arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Float) > 0f
}
