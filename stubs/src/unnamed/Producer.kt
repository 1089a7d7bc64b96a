// Stand-in for DataStore's data producer (read with a status on failure).
package unnamed

class Producer(val read: () -> ProduceResult?, val status: () -> Int) {
    fun statusReader(): Producer = this

    fun readStatus(): Int = status()

    companion object {
        fun produce(source: Producer, canCache: Boolean, continuation: Any?): Any? = source.read()
    }
}
