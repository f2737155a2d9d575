package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * The id the server gives a submitted bug (UPLOAD_STEP_BUG_TAG).
 */
data class BugId(val id: Long? = null)
