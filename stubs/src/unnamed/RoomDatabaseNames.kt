// Stand-in for Room's RoomDatabase names and DBUtil.performSuspending (androidx.room), for Kotlin callers.
package unnamed

typealias LocalDatabase = FlowDispatch
typealias DatabaseHandle = FlowDispatch

fun runQuery(query: Any?, database: FlowDispatch, readOnly: Boolean, inTransaction: Boolean): Any? =
    database.perform(readOnly, inTransaction, query as (Any?) -> Any?)
