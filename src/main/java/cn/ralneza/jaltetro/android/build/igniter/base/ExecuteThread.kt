package cn.ralneza.jaltetro.android.build.igniter.base

/**
 * 可执行线程
 *
 */
sealed class ExecuteThread {

    /**
     * 主线程
     */
    object MainThread : ExecuteThread()

    /**
     * 异步新线程
     */
    object NewThread : ExecuteThread()
}
