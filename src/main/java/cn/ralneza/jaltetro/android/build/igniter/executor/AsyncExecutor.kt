/*
 * Runs each submitted task on a cached thread pool, which reuses idle threads and creates new ones
 * when none are free.
 */
package cn.ralneza.jaltetro.android.build.igniter.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 异步操作
 *
 */
internal class AsyncExecutor : Executor {

    private val executorService = Executors.newCachedThreadPool()

    override fun put(task: () -> Unit) {
        executorService.execute(task)
    }
}
