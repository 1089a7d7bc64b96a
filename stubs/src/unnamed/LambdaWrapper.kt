// Stand-in for the coroutine that reports the newest active interaction to its sink.
package unnamed

class LambdaWrapper(val sink: InteractionSink, val latest: InteractionEvent?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        sink.report(latest)
        return Unit
    }
}
