/*
 * Carries a teacher's id, nickname and link fields; every field is nullable and defaults to null,
 * so a partial record still constructs.
 */
package com.braronix.step_data_service.common.model.common

data class CourseClassTeacherInfo(
    val id: Int? = null,
    val nickname: String? = null,
    val wechatId: String? = null,
    val wechatQrUrl: String? = null,
    val profileUrl: String? = null,
    val signatureImg: String? = null
)
