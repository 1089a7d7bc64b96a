// Stand-in for the nested suspend lambdas of SuspendBlock (the coroutineScope body, kind 0; the recomposer work, kind 7; a snapshot read).
package unnamed

class NestedSuspendBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(first, second, third, null, completion, kind)

    constructor(first: Any?, completion: Any?) : this(first, null, null, null, completion, -1)

    override suspend fun invoke(receiver: Any?): Any? {
        // The snapshot-read form reads its lambda's value.
        @Suppress("UNCHECKED_CAST")
        if (kind == -1) return (first as () -> Any?)()
        // Every kind but -1 runs none of its work here and only returns Unit.
        return Unit
    }
}
