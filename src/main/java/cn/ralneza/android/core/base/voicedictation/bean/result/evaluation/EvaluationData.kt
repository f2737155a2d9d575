package cn.ralneza.android.core.base.voicedictation.bean.result.evaluation

/**
 * Evaluation result.
 * @param data evaluation result payload
 * @param status result status
 */
data class EvaluationData(
    val data: String?,
    val status: Int?
)
