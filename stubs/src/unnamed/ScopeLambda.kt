// Stand-in for a read lambda over a scope (returns the scope's value).
package unnamed

class ScopeLambda(val kind: Int, val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? = receiver
}
