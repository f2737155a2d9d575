/*
 * A named wrapper around an optional PathDetail; every field is nullable.
 */
package cn.ralneza.jaltetro.android.common.video.bean

data class PathBean(
    var name: String? = null,
    var pathDetail: PathDetail? = null,
)
