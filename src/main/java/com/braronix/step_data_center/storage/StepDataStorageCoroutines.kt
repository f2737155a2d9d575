/*
 * Suspend functions that write the step data table through StepDatabase's DAO, each on
 * Dispatchers.IO so the blocking Room calls stay off the caller's thread. One stores a whole
 * response row stamped with the current time. The others replace only a row's data, or delete rows
 * older than a time, rows of one lesson, or every row.
 */
package com.braronix.step_data_center.storage

import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.storage.db.StepDataItem
import com.braronix.step_data_center.storage.db.StepDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database writes that StepDataStorage launches in GlobalScope. Each runs on the IO
 * dispatcher; a failure is logged and dropped, as the storage's callers never wait for them.
 */
private const val TAG = StepDataStorage.TAG

/**
 * putItemById is an INSERT OR REPLACE, so a second put with the same id overwrites the earlier row
 * and its time.
 */
internal suspend fun putCacheCoroutine(
    id: String,
    cleanType: Int,
    value: String?,
    classKey: String?,
    lessonKey: String?,
    stepType: Int?,
    apiType: String,
    contentType: String,
    protocol: String
) = withContext(Dispatchers.IO) {
    // A null body has nothing to cache.
    if (value == null) return@withContext
    try {
        // The row's time is now in milliseconds; cleanCacheBeforeTimeCoroutine compares against
        // it, so a re-put makes the entry young again.
        StepDatabase.db.stepData().putItemById(
            StepDataItem(
                id, System.currentTimeMillis(), cleanType, value, classKey, lessonKey, stepType,
                apiType, contentType, protocol
            )
        )
    } catch (t: Exception) {
        dataCenterLog(TAG, "putCache Error!", t)
    }
}

internal suspend fun updateDataCoroutine(id: String, value: String) = withContext(Dispatchers.IO) {
    try {
        // Only data changes; the row keeps its time and keys, so it still ages from its last put.
        // An unknown id changes no row and raises nothing.
        StepDatabase.db.stepData().updateDataOnly(id, value)
    } catch (t: Exception) {
        dataCenterLog(TAG, "updateData Error!", t)
    }
}

internal suspend fun cleanCacheBeforeTimeCoroutine(time: Long) = withContext(Dispatchers.IO) {
    try {
        // Deletes rows whose time is strictly below the given time; e.g. now minus one day removes
        // entries put more than a day ago.
        StepDatabase.db.stepData().deleteByTime(time)
    } catch (t: Exception) {
        dataCenterLog(TAG, "cleanCacheBeforeTime Error!", t)
    }
}

internal suspend fun cleanAllCacheByLessonCoroutine(classKey: String, lessonKey: String) =
    withContext(Dispatchers.IO) {
        try {
            // Removes the rows of every api for this class and lesson, whatever their step type.
            StepDatabase.db.stepData().deleteAllByLesson(classKey, lessonKey)
        } catch (t: Exception) {
            dataCenterLog(TAG, "cleanAllCacheByLesson Error!", t)
        }
    }

internal suspend fun cleanAllCacheCoroutine() = withContext(Dispatchers.IO) {
    try {
        StepDatabase.db.stepData().deleteAll()
    } catch (t: Exception) {
        dataCenterLog(TAG, "cleanAllCache Error!", t)
    }
}

