/*
 * Storage contract for StepDataItem rows addressed by id or by api type, class key, lesson key and
 * step type. Removal is offered at several scopes, from a single id up to everything.
 */
package com.braronix.step_data_center.storage

import com.braronix.step_data_center.storage.db.StepDataItem

/**
 * 负责存储数据，不需要对入参数据进行格式化，也不需要考虑缓存读取更新策略
 */
interface IStepDataStorage {

    fun getCache(id: String): StepDataItem?

    fun getCacheByStep(apiType: String, classKey: String, lessonKey: String, stepType: Int): List<StepDataItem>?

    fun putCache(id: String, cleanType: Int, value: String?, classKey: String?, lessonKey: String?, stepType: Int?, apiType: String, contentType: String, protocol: String)

    fun updateData(id: String, value: String)

    fun cleanCacheById(id: String)

    fun cleanCacheByLesson(apiType: String, classKey: String, lessonKey: String)

    fun cleanApiByStep(apiType: String, classKey: String, lessonKey: String, stepType: Int)

    fun cleanCacheBeforeTime(time: Long)

    /**
     * Unlike cleanCacheByLesson, this takes no apiType, so the lesson scope is not narrowed to one
     * api type.
     */
    fun cleanAllCacheByLesson(classKey: String, lessonKey: String)

    fun cleanAllCache()

}
