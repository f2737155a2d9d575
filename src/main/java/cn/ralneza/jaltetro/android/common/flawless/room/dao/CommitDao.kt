/*
 * Queries for Flawless commit history: one CommitRecord per batch and its CommitDetails rows,
 * linked by record_time rather than a foreign key.
 */
package cn.ralneza.jaltetro.android.common.flawless.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitDetails
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitRecord

@Dao
interface CommitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(users: CommitRecord)

    @Insert
    fun insertAllDetails(list: List<CommitDetails>)

    @Query("SELECT * FROM commit_record ORDER BY _id DESC")
    fun getAllRecord(): List<CommitRecord>

    /**
     * Returns the details of one batch by its record_time, newest row first.
     */
    @Query("SELECT * FROM commit_details WHERE record_time =? ORDER BY _id DESC")
    fun getAllDetails(recordTime: Long): List<CommitDetails>
}
