package cn.ralneza.jaltetro.android.common.flawless.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一次批量提交的记录（成功数 / 失败数）
 */
@Entity(tableName = "commit_record")
data class CommitRecord(
    @PrimaryKey(autoGenerate = true) val _id: Int = 0,
    @ColumnInfo(name = "record_time") val recordTime: Long,
    @ColumnInfo(name = "success_count") val successCnt: Int,
    @ColumnInfo(name = "fail_count") val failCnt: Int
)
