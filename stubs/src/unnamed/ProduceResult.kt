// Stand-in for DataStore's read result (State).
package unnamed

interface ProduceResult
