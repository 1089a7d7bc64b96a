// Stand-in for the Recomposer's run record (its start snapshot).
package unnamed

class SessionRecord {
    var startMark: Any? = null
}
