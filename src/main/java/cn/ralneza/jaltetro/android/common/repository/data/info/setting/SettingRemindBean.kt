/*
 * Holds lesson reminder settings: the start switch defaults to 1, while the notify hour, minute
 * and tips default to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.setting

data class SettingRemindBean(
    val startLessonRemindSwitch: Int = 1,
    val lessonNotifyTimeHour:Int? = null,
    val lessonNotifyTimeMinute:Int? = null,
    val effectRangeTips:String? = null,
)
