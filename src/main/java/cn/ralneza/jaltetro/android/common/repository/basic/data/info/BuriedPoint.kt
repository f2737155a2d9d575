package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 打点数据
 * courseKey 课程Key
 * classId  课包Id
 * teacherId 老师Id
 * teacherNickname 老师名称
 */
@Parcelize
data class BuriedPoint(
    val classId: Int?,
    val courseKey: String?,
    val teacherId: Int?,
    val teacherNickname: String?
) : Parcelable
