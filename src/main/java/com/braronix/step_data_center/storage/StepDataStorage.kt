/*
 * Backs IStepDataStorage with the shared StepDatabase.db and its stepData accessor. Lookups and
 * the deletes by id, lesson or step run on the caller's thread and catch any Exception, logging it
 * and then returning null or doing nothing. Writes, updates and the time-based, per-lesson and
 * full clears are launched on GlobalScope and return at once. A getCache right after putCache may
 * therefore not yet see the new row, and launched jobs have no fixed order among themselves.
 */
package com.braronix.step_data_center.storage

import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.storage.db.StepDataItem
import com.braronix.step_data_center.storage.db.StepDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 数据存储
 */
class StepDataStorage : IStepDataStorage {
    companion object {
        const val TAG = "StepDataStorage"
    }

    /**
     * A null result may mean no matching row or a failed query; in the second case the exception
     * is only logged.
     */
    override fun getCache(id: String): StepDataItem? {
        return try {
            val stepData = StepDatabase.db.stepData()
            stepData.getAllById(id)
        } catch (t: Exception) {
            dataCenterLog(TAG, "getCache Error!", t)
            null
        }
    }

    override fun getCacheByStep(
        apiType: String,
        classKey: String,
        lessonKey: String,
        stepType: Int
    ): List<StepDataItem>? {
        return try {
            StepDatabase.db.stepData().getItemByStep(apiType, classKey, lessonKey, stepType)
        } catch (t: Exception) {
            dataCenterLog(TAG, "getCacheByStep Error!", t)
            // Here null signals a failure, separate from whatever the DAO returns when no rows
            // match.
            null
        }
    }

    override fun updateData(id: String, value: String) {
        // Runs fire-and-forget on Dispatchers.Default; the caller gets no result and can't await
        // completion.
        GlobalScope.launch {
            updateDataCoroutine(id, value)
        }
    }

    override fun putCache(
        id: String,
        cleanType: Int,
        value: String?,
        classKey: String?,
        lessonKey: String?,
        stepType: Int?,
        apiType: String,
        contentType: String,
        protocol: String
    ) {
        // Queued like updateData, so the row is written some time after this returns; storing and
        // then reading the same id in quick succession can race.
        GlobalScope.launch {
            putCacheCoroutine(
                id,
                cleanType,
                value,
                classKey,
                lessonKey,
                stepType,
                apiType,
                contentType,
                protocol
            )
        }
    }

    override fun cleanCacheById(id: String) {
        try {
            val stepData = StepDatabase.db.stepData()
            val deleteLine = stepData.cleanItemById(id)
            dataCenterLog(TAG, "cleanCacheById success.", "deleteLine=$deleteLine")
        } catch (t: Exception) {
            dataCenterLog(TAG, "cleanApiByStep Error!", t)
        }
    }

    override fun cleanCacheByLesson(apiType: String, classKey: String, lessonKey: String) {
        try {
            val stepData = StepDatabase.db.stepData()
            // This runs synchronously, unlike cleanAllCacheByLesson, and is limited to one
            // apiType.
            val deleteLine = stepData.deleteApiByLesson(apiType, classKey, lessonKey);
            dataCenterLog(
                TAG,
                "cleanCacheByLesson",
                "apiType=$apiType, classKey=${classKey}, lessonKey = ${lessonKey}, deleteLine = $deleteLine"
            )
        } catch (t: Exception) {
            dataCenterLog(TAG, "cleanCacheByLesson Error!", t)
        }
    }

    override fun cleanApiByStep(apiType: String, classKey: String, lessonKey: String, stepType: Int) {
        try {
            val stepData = StepDatabase.db.stepData()
            val deleteLine = stepData.deleteApiByStep(apiType, classKey, lessonKey, stepType)
            dataCenterLog(
                TAG,
                "cleanApiByStep",
                "apiType=$apiType, classKey=$classKey, lessonKey = $lessonKey, deleteLine = $deleteLine"
            )
        } catch (t: Exception) {
            dataCenterLog(TAG, "cleanApiByStep Error!", t)
        }
    }

    /**
     * Returns immediately; the cleanup may still be running when the next read happens.
     */
    override fun cleanCacheBeforeTime(time: Long) {
        GlobalScope.launch {
            cleanCacheBeforeTimeCoroutine(time)
        }
    }

    override fun cleanAllCacheByLesson(classKey: String, lessonKey: String) {
        GlobalScope.launch {
            cleanAllCacheByLessonCoroutine(classKey, lessonKey)
        }
    }

    /**
     * Also asynchronous, so reads issued right after this call can still return rows that are
     * about to be deleted.
     */
    override fun cleanAllCache() {
        GlobalScope.launch {
            cleanAllCacheCoroutine()
        }
    }
}
