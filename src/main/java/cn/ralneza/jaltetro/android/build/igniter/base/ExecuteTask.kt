/*
 * Pairs a task lambda with the thread it must run on and a completion flag that the dispatcher
 * sets after running it.
 */
package cn.ralneza.jaltetro.android.build.igniter.base

/**
 * 执行任务
 *
 */
class ExecuteTask(val thread: ExecuteThread, val task: () -> Unit) {

    /**
     * 任务状态
     * - 0: 进行中
     * - 1: 已完成
     */
    private var state = 0

    fun completed() {
        state = 1
    }

    val isCompleted: Boolean
        get() = state == 1

    fun execute() {
        task()
    }

}
