/*
 * Appends thread-tagged tasks to a list that the caller owns and later dispatches.
 */
package cn.ralneza.jaltetro.android.build.igniter.base

class ExecuteTaskPool(private val tasks: ArrayList<ExecuteTask>) {

    fun submit(thread: ExecuteThread, task: () -> Unit) {
        tasks.add(ExecuteTask(thread, task))
    }
}
