package cn.ralneza.jaltetro.android.build.igniter.executor

/**
 * 启动任务执行器
 *
 */
fun interface Executor {

    /**
     * 执行任务
     */
    fun put(task: () -> Unit)

}
