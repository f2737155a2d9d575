/*
 * Nullable text, icon, audio, animation and image references for displaying one plan resource.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class PlanResource(
    val defaultText: String?, val defaultIcon: String?, val audio: String?, val animation: String?,
    val image: String?, val bgImage: String?, val text: String?,
    val foreResource: AnimationResource?
)
