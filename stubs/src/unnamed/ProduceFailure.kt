// Stand-in for DataStore's ReadException with its version.
package unnamed

class ProduceFailure(val error: Throwable, val version: Int) : ProduceResult
