/*
 * Runs tasks on the main thread in submission order: put queues a task and posts one message, and
 * each message runs the oldest queued task.
 */
package cn.ralneza.jaltetro.android.build.igniter.executor

import kotlin.collections.ArrayDeque

/**
 * 主线程操作
 *
 */
class MainThreadExecutor() : Executor {

    private val handler = ExecutorHandler {
        execute()
    }

    private val taskQueue = ArrayDeque<() -> Unit>()

    @Synchronized
    override fun put(task: () -> Unit) {
        taskQueue.addLast(task)
        handler.sendNewMessage()
    }

    private fun execute() {
        synchronized(this) { taskQueue.removeFirstOrNull() }?.invoke()
    }
}
