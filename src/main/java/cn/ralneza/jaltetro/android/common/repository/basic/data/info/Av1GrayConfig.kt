package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * AV1解码灰度化配置
 * openAll      灰度开关
 * disableCourseKeyList 黑名单列表，列表中的课程不启用AV1解码
 */
data class Av1GrayConfig(var openAll: Int? = 0, var disableCourseKeyList: ArrayList<String>? = null)
