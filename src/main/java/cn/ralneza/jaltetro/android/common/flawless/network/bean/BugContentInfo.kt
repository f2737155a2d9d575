/*
 * Holds one content entry's id and name; both may be null.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.bean

data class BugContentInfo(
    /** 正式链接key */
    val contentId: Int? = null,
    /** 正式链接名字 */
    val contentName: String? = null,
)
