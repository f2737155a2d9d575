/*
 * Carries one class teacher notice: display text, an avatar and link address, ids for the teacher,
 * class and notify record, and extra content.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

/**
 * No field has a default, so callers must pass every argument, though any of them may be null.
 */
data class CoursePlanMessage(
    /**
     * 班主任通知训件唯一标识
     */
    val bizId: String?,
    /**
     * 头像地址
     */
    val pictureUrl: String?,
    /**
     * 内容
     */
    val messageContent: String?,
    /**
     * 标题
     */
    val title: String?,
    /**
     * 跳转地址
     */
    val linkUrl: String?,
    /**
     * 几期课
     */
    val courseSegment: String?,
    /**
     * 消息类型
     */
    val messageType: String?,
    /**
     * 班主任id
     */
    val teacherId: Long?,
    /**
     * 班级id
     */
    val classId: Long?,
    /**
     * 班主任消息管理ID
     */
    val classTeacherNotifyId: Long?,
    /**
     * 扩展字段
     */
    val extendContent: ExtendContent?
)
