/*
 * Turns uploaded aggregate records into UpdateItem values, keeping one item per class, lesson and
 * step type. The companion parse creates a fresh parser, runs the private parse and returns the
 * values of its map. A lessonData record sets pageRecord, and a lessonScore record sets
 * finishStatus, stepScore and continuousRight. Because entries with the same key are merged with
 * copy, a step named by both kinds of record ends up holding fields from both. Each class and
 * lesson pair is checked once with DataTool.useCache, and records whose pair gets false are
 * dropped.
 */
package com.braronix.step_data_center.update.parser

import com.blankj.utilcode.util.GsonUtils
import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.update.UpdateItem
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataBean
import com.braronix.step_data_service.common.mvp.model.entity.UploadScoreBean

/**
 * 只上报原始数据，更新数据的解析器
 *
 * 更新数据核心逻辑是：有组件生成新数据，数据中心更新缓存中的旧数据
 * 使用{key -> UpdateItem}（Triple(classKey, lessonKey, stepType)）来记录需要更新的数据
 **/
class UploadDataParser(val infoList: List<UploadAggrInfo>) {

    /**
     * mutableMapOf gives insertion order, so the returned items follow the order in which each key
     * was first seen.
     */
    private val updateItemMap: MutableMap<Triple<String, String, Int>, UpdateItem> =
        mutableMapOf()
    /**
     * This is a live view of the map, and it is read only after parse has finished filling it.
     */
    private val updateItems get() = updateItemMap.values
    /**
     * Stores the DataTool.useCache result for each class and lesson pair, so repeated records for
     * one lesson query it only once per parser.
     */
    private val preDownGrayMap =
        mutableMapOf<Pair<String, String>, Boolean>()

    private fun parse() {
        infoList.forEach { uploadInfo ->
            when (uploadInfo.item) {
                LESSON_DATA -> {
                    // localData is used when present, and the uploaded data string otherwise.
                    val lessonDataStr = uploadInfo.localData ?: uploadInfo.data
                    val lessonData =
                        GsonUtils.fromJson(lessonDataStr, UploadDataBean::class.java)
                    // A null bean skips the record.
                    lessonData?.let {
                        parseLessonData(it)
                    }
                }
                LESSON_SCORE -> {
                    val lessonScore =
                        GsonUtils.fromJson(uploadInfo.data, UploadScoreBean::class.java)
                    lessonScore?.let {
                        parseLessonScore(it)
                    }
                }
                // lessonTime records add nothing, and item names that match no branch are skipped
                // the same way.
                LESSON_TIME -> {
                }
            }
        }
    }

    private fun parseLessonData(data: UploadDataBean) {
        data.data.forEach { uloadData ->
            val classKey = uloadData.classKey
            val lessonKey = uloadData.lessonKey
            val stepType = uloadData.stepType
            if (classKey == null || lessonKey == null) {
                return@forEach
            }
            if (!checkPreDownGray(classKey, lessonKey)) {
                return@forEach
            }
            dataCenterLog(TAG, "parseLessonData", "classKey=$classKey, lessonKey=$lessonKey, stepType=$stepType")
            val itemKey = getItemKey(classKey, lessonKey, stepType)
            // Reusing an existing item keeps the score fields already set for this step by a
            // lessonScore record.
            val updateItem = updateItemMap[itemKey] ?: UpdateItem(classKey, lessonKey, stepType)
            // Only pageRecord is replaced, so a later lessonData record for the same step
            // overwrites the earlier pageRecord.
            val newUpdateItem = updateItem.copy(pageRecord = uloadData.pageRecord)
            updateItemMap[itemKey] = newUpdateItem
        }
    }

    private fun parseLessonScore(data: UploadScoreBean) {
        data.data?.forEach { uloadScore ->
            val classKey = uloadScore.data?.classKey
            val lessonKey = uloadScore.data?.lessonKey
            val stepType = uloadScore.data?.stepType
            // Records missing any key part cannot be keyed and are skipped.
            if (classKey == null || lessonKey == null || stepType == null) {
                return@forEach
            }
            if (!checkPreDownGray(classKey, lessonKey)) {
                return@forEach
            }
            dataCenterLog(TAG, "parseLessonScore", "classKey=$classKey, lessonKey=$lessonKey, stepType=$stepType")
            val itemKey = getItemKey(classKey, lessonKey, stepType)
            val updateItem = updateItemMap[itemKey] ?: UpdateItem(classKey, lessonKey, stepType)
            // A score record always marks the step finished with 1. A null score or
            // continuousRight here replaces an earlier value in the item, and the update processor
            // then keeps the cached value for that field.
            val newUpdateItem = updateItem.copy(
                finishStatus = 1,
                stepScore = uloadScore.data?.score,
                continuousRight = uloadScore.data?.endPageData?.continuousRight
            )
            updateItemMap[itemKey] = newUpdateItem
        }
    }

    private fun checkPreDownGray(classKey: String, lessonKey: String): Boolean {
        var useCache = preDownGrayMap[Pair(classKey, lessonKey)]
        // A null result means this pair has not been looked up yet, and a stored false is still
        // reused.
        if (useCache == null) {
            useCache = DataTool.useCache(classKey, lessonKey)
            preDownGrayMap[Pair(classKey, lessonKey)] = useCache
        }
        return useCache
    }

    private fun getItemKey(
        classKey: String,
        lessonKey: String,
        stepType: Int
    ): Triple<String, String, Int> {
        return Triple(classKey, lessonKey, stepType)
    }

    companion object {

        private const val TAG = "UploadDataParser"

        private const val LESSON_DATA = "lessonData"
        private const val LESSON_SCORE = "lessonScore"
        private const val LESSON_TIME = "lessonTime"

        /**
         * Each call builds a new parser, so neither map carries state from one call to the next.
         */
        fun parse(infoList: List<UploadAggrInfo>): Collection<UpdateItem> {
            val parser = UploadDataParser(infoList)
            dataCenterLog(TAG, "start parser")
            parser.parse()
            val updateItems = parser.updateItems
            dataCenterLog(TAG, "end parser")
            return updateItems
        }
    }
}
