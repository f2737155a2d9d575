/*
 * Pre-download details for one step; every field is nullable and null by default, and only
 * resourceUrl can be reassigned.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

data class StepPreDownloadInfo(
    val stepId: Int? = null,
    val stepType: Int? = null,
    val stepOrder: Int? = null,
    var resourceUrl: String? = null,
    val cndList: List<String>? = null,
    val exceptUrlList: List<String>? = null
)
