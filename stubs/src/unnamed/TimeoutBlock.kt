// Stand-in for the block that recreates a TextClassifierHolder's classifier.
package unnamed

class TimeoutBlock(val holder: TextClassifierHolder, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = holder.classifier
}
