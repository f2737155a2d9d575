/*
 * Registers as an ARouter provider for the step cache clean contract. It does nothing on init, and
 * cleanAll clears resource check storage, the step data provider's cache and the common cache
 * manager.
 */
package com.braronix.common.studylib.mvp.model.provider

import android.content.Context

import cn.ralneza.jaltetro.android.common.repository.basic.storage.ResourceCheckStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.IStepCacheClean

import com.alibaba.android.arouter.facade.template.IProvider
import com.braronix.commonsdk.utils.CacheCleanManager

class StepCacheCleanImpl : IStepCacheClean, IProvider {
    override fun init(context: Context?) {
    }

    /**
     * The three clears run synchronously in this order, and an exception in one skips the ones
     * after it.
     */
    override fun cleanAll() {
        ResourceCheckStorage.cleanAll()
        StepDataProvider.cleanAllCache()
        CacheCleanManager.clearAllCache()
    }

}
