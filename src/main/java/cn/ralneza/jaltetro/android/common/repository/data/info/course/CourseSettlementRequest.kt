package cn.ralneza.jaltetro.android.common.repository.data.info.course

import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

/**
 * @Description  请求参数
 */
data class CourseSettlementRequest(
    val classKey: String,
    val lessonKey: String,
    val userId: Long = UserStorage.me.userId.toLong(),
)
