/*
 * A mutable pair of name and path; both default to null.
 */
package cn.ralneza.jaltetro.android.common.video.bean

data class PathDetail(var name: String? = null, var path: String? = null)
