// Stand-in for the runnable that hides a text toolbar on its view's looper.
package unnamed

class TaskRunnable(val kind: Int, val state: ViewActionState) : Runnable {
    override fun run() {
        state.actionMode?.finish()
    }
}
