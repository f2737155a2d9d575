/*
 * Describes one resource by key and URL, with sizes, a first-image flag and a position type.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

/**
 * Only bgImageType has a non-null default, TYPE_NORMAL.
 */
data class NewMapResInfo(
    val key: String? = null,
    val url: String? = null,
    var firstImg: Boolean? = null,
    var bgImageType: BgImageType? = BgImageType.TYPE_NORMAL,
    var originWidth: Int? = null, // 原始宽
    var width: Int? = null, // 宽
    var height: Int? = null, // 高
) {
    enum class BgImageType {
        TYPE_START,
        TYPE_NORMAL,
        TYPE_END,
    }
}
