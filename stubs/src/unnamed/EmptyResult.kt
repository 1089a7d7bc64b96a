// Stand-in for DataStore's default value for a missing file.
package unnamed

class EmptyResult(val empty: Boolean)
