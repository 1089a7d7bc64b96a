// Stand-in for room-ktx's RoomDatabase.withTransaction (androidx.room).
package androidx.room

import unnamed.FlowDispatch

// An SQLite transaction belongs to one thread, so the block runs on the caller's thread (callers
// use Dispatchers.IO); nested calls join the outer transaction.
suspend fun <R> FlowDispatch.withTransaction(block: suspend () -> R): R {
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
