/*
 * Room data access for StepDataItem rows: a single-row read, a replace-on-conflict write and a
 * data-only update by id, plus lookups and deletes scoped by apiType, classKey, lessonKey and
 * stepType, and pruning by time.
 */
package com.braronix.step_data_center.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StepDataDao {
    @Query("SELECT * FROM StepDataItem WHERE id = :id")
    fun getAllById(id: String?): StepDataItem

    /**
     * REPLACE overwrites any existing row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putItemById(item: StepDataItem?)

    @Query("DELETE FROM StepDataItem WHERE id = :id")
    fun cleanItemById(id: String): Int

    @Query("SELECT * FROM StepDataItem WHERE apiType=:apiType AND classKey = :classKey AND lessonKey = :lessonKey AND stepType = :stepType")
    fun getItemByStep(apiType: String, classKey: String, lessonKey: String, stepType: Int): List<StepDataItem>

    /**
     * Returns the number of rows deleted, which is zero when none match.
     */
    @Query("DELETE FROM StepDataItem WHERE apiType=:apiType And classKey = :classKey AND lessonKey = :lessonKey AND stepType = :stepType")
    fun deleteApiByStep(apiType: String, classKey: String, lessonKey: String, stepType: Int): Int

    @Query("DELETE FROM StepDataItem WHERE apiType=:apiType And classKey = :classKey AND lessonKey = :lessonKey")
    fun deleteApiByLesson(apiType: String, classKey: String, lessonKey: String): Int

    /**
     * Clears a lesson for every apiType, unlike deleteApiByLesson.
     */
    @Query("DELETE FROM StepDataItem WHERE classKey = :classKey AND lessonKey = :lessonKey")
    fun deleteAllByLesson(classKey: String, lessonKey: String)

    /**
     * Strict less-than keeps rows whose time equals the cutoff.
     */
    @Query("DELETE FROM StepDataItem WHERE time < :time")
    fun deleteByTime(time: Long)

    @Query("DELETE FROM StepDataItem")
    fun deleteAll()

    /**
     * Leaves time unchanged, so deleteByTime still ages the row by its original time.
     */
    @Query("UPDATE StepDataItem SET data = :value WHERE id = :id")
    fun updateDataOnly(id: String, value: String)
}
