package cn.ralneza.jaltetro.android.build.igniter.base

/**
 * 描述模块生命过程
 *
 */
interface ModuleLifecycle : BootTask {

    /**
     * 配置模块任务
     */
    fun configure()

    /**
     * 配置依赖模块
     */
    fun dependency(dependencies: ArrayList<Class<out ModuleLifecycle>>)
}
