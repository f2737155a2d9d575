package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * Body of STEP_BUG_BATCH_UPLOAD.
 */
data class UploadBugBean(val bugList: List<BugDetail>) : RequestBodyTransformBean()
