// Stand-in for the registry of snapshot apply observers.
package unnamed

class ObserverHost {
    private val observers = mutableListOf<Any?>()

    fun registry(): MutableList<Any?> = observers
}
