package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * Answer of STEP_BUG_BATCH_UPLOAD: counts and one result per bugKey sent.
 */
data class BatchUploadResult(
    val successCnt: Int = 0,
    val failCnt: Int = 0,
    val uploadResultList: List<BugUploadResult> = emptyList(),
)

data class BugUploadResult(val bugKey: String, val failMsg: String? = null)
