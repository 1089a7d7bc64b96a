// Stand-in for the predicate lambda { it > 0 } that stateIn's lazy start waits on (kotlinx.coroutines.flow).
package unnamed

class CountPredicateBlock(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
