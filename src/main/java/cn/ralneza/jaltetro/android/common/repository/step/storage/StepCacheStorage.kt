/*
 * Forwards cache clearing to an IStepCacheClean found through ARouter at ROUTER_CACHE_CLEAN. The
 * lookup runs once and its result is cached, null included; with null, cleanAll does nothing.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 步骤清除缓存存储对象
 */
object StepCacheStorage {

    fun cleanAll() {
        router?.cleanAll()
    }


    const val ROUTER_CACHE_CLEAN: String = "/common_study_lib/cache_clean/"
    private val router by lazy { ARouter.getInstance().build(ROUTER_CACHE_CLEAN).navigation().takeIf { it is IStepCacheClean } as? IStepCacheClean }
}
