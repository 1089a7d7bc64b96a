// Stand-in for DataStore's read result and its cache flag.
package unnamed

class ResultPair(val result: ProduceResult?, val cached: Boolean)
