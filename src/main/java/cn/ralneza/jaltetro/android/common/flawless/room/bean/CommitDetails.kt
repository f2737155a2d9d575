package cn.ralneza.jaltetro.android.common.flawless.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一次提交中每个 bug 的明细，record_time 与所属的 CommitRecord 相同
 */
@Entity(tableName = "commit_details")
data class CommitDetails(
    @PrimaryKey(autoGenerate = true) val _id: Int = 0,
    @ColumnInfo(name = "record_time") val recordTime: Long,
    @ColumnInfo(name = "local_file_name") val localFileName: String?,
    @ColumnInfo(name = "bug_describe") val bugDescribe: String?,
    @ColumnInfo(name = "step_name") val stepName: String?,
    @ColumnInfo(name = "course_name") val courseName: String?,
    @ColumnInfo(name = "lesson_name") val lessonName: String?,
    @ColumnInfo(name = "author_name") val authorName: String?,
    @ColumnInfo(name = "fail_msg") val failMsg: String = ""
)
