/*
 * Declares step-data cache operations as an ARouter provider: clearing one lesson, everything, or
 * entries older than a time, and updating the cache from uploaded aggregate info.
 */
package com.braronix.step_data_service.provider.repo

import com.alibaba.android.arouter.facade.template.IProvider
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo

import io.reactivex.Observable

interface ICacheDataRepository : IProvider {

    /**
     * 不加载缓存数据
     */
    fun cleanStepForceCleanApi(classKey: String?, lessonKey: String?, stepType: Int?): Observable<Boolean>?

    /**
     * 清除全部缓存
     */
    fun cleanAllCache()

    /**
     * 清除指定修改时间之前的缓存
     */
    fun cleanCacheByTime(time: Long)

    /**
     * Unlike cleanStepForceCleanApi, this takes no step type and returns nothing, so callers get
     * no completion signal.
     */
    fun cleanAllCacheByLesson(classKey:String?,lessonKey:String?)

    fun updateCache(infoList: List<UploadAggrInfo>)
}
