/*
 * Patches cached study-status responses for one step with fields taken from an UpdateItem. process
 * ignores items that carry none of finishStatus, stepScore and continuousRight. When DataTool asks
 * for a forced update, it clears the lesson's cache instead of patching it. Otherwise it loads the
 * cached entries for the class, lesson and step, and reads each one as
 * BaseResponse<StudyStatusInfo>. It then merges the item's values over the cached ones and writes
 * the re-serialized JSON back under the same cache id.
 */
package com.braronix.step_data_center.update.impl

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.storage.IStepDataStorage
import com.braronix.step_data_center.update.IUpdateProcessor
import com.braronix.step_data_center.update.UpdateItem
import com.braronix.step_data_service.common.mvp.model.entity.HistoryStepInfo
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo

/**
 * 学习状态数据(/api/pagani/course/studyDataInfo)更新处理器，逻辑是根据相同stepType的数据进行替换更新
 **/
class StudyStatusUpdateProcessor : IUpdateProcessor {

    override fun process(item: UpdateItem, storage: IStepDataStorage) {
        // An item with none of the three fields has nothing to merge, so storage is left
        // untouched.
        if (item.finishStatus == null && item.stepScore == null && item.continuousRight == null) {
            return
        }
        // When forced, every entry for the lesson is dropped rather than patched, and the
        // step-level lookup below is skipped.
        if (DataTool.needForceUpdate("/api/pagani/course/studyDataInfo", item.stepType)) {
            dataCenterLog(TAG, "needForceUpdate, classKey=${item.classKey}, lessonKey=${item.lessonKey}")
            storage.cleanCacheByLesson("/api/pagani/course/studyDataInfo", item.classKey, item.lessonKey)
            return
        }
        val cacheList = storage.getCacheByStep("/api/pagani/course/studyDataInfo", item.classKey, item.lessonKey, item.stepType)
        if (cacheList.isNullOrEmpty()) {
            return
        }
        // More than one entry for a single step is only logged; the loop below still patches every
        // entry.
        if (cacheList.size > 1) {
            dataCenterLog(
                TAG,
                "cache more than 1, classKey=${item.classKey}, lessonKey=${item.lessonKey}, stepType=${item.stepType}",
                cacheList.joinToString { it?.id ?: "" }
            )
        }
        cacheList.forEach { cache ->
            cache ?: return@forEach
            val data = cache.data ?: return@forEach
            // The TypeToken keeps the generic argument, so Gson builds a StudyStatusInfo inside
            // data instead of a generic map.
            val typeResponse = object : TypeToken<BaseResponse<StudyStatusInfo?>?>() {}.type
            val response = GsonUtils.fromJson<BaseResponse<StudyStatusInfo?>>(data, typeResponse) ?: return@forEach
            val studyStatus = response.data ?: return@forEach
            dataCenterLog(TAG, "start update", "cacheId=${cache.id}", GsonUtils.toJson(studyStatus))
            // 只更新finishStatus，stepScore，highest，continuousRight
            val finishStatus = item.finishStatus ?: studyStatus.finishStatus
            // A non-null item value wins, and a null keeps the cached value, so a partial item
            // changes only the fields it carries.
            val stepScore = item.stepScore ?: studyStatus.stepScore
            // History is rebuilt only when the item has continuousRight and the cache already has
            // historyData, and each part takes the larger value. For example, with merged
            // stepScore 3, cached highestStar 2, item continuousRight 4 and cached continuousRight
            // 5, the result is highestStar 3 and continuousRight 5.
            val historyData = if (item.continuousRight != null && studyStatus.historyData != null) {
                HistoryStepInfo(
                    highestStar = stepScore.coerceAtLeast(studyStatus.historyData?.highestStar ?: 0),
                    continuousRight = item.continuousRight!!.coerceAtLeast(studyStatus.historyData?.continuousRight ?: 0)
                )
            } else {
                studyStatus.historyData
            }
            // copy leaves all other StudyStatusInfo fields as cached, and the response wrapper is
            // reused so its other fields are written back unchanged.
            response.data = studyStatus.copy(
                finishStatus = finishStatus,
                stepScore = stepScore,
                historyData = historyData
            )
            val cacheId = cache.id
            val responseJson = GsonUtils.toJson(response)
            // Overwrites the stored JSON under the same id, so the entry keeps its place in
            // storage.
            storage.updateData(cacheId, responseJson)
            dataCenterLog(TAG, "update finish, cacheId=${cache.id}")
        }
    }

    companion object {
        private const val TAG = "StudyStatusUpdateProcessor"
    }
}
