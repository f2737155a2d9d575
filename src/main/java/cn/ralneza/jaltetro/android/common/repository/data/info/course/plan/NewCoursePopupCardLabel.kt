/*
 * Holds one popup label's text and effect type, where TYPE_LABEL_EFFECT names code 1.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class NewCoursePopupCardLabel(
    val labelContent: String?,
    val labelEffectType: Int?
){
    companion object{
        const val TYPE_LABEL_EFFECT: Int = 1
    }
}
