package cn.ralneza.jaltetro.android.build.igniter.base

/**
 * 描述引导任务
 *
 */
interface BootTask {

    /**
     * 提交引导任务
     *
     * @param pool 任务池
     */
    fun submitTask(pool: ExecuteTaskPool)

}
