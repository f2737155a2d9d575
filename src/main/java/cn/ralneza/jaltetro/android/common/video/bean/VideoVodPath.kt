/*
 * One selectable path of a video line; isSelect starts false, every other field null.
 */
package cn.ralneza.jaltetro.android.common.video.bean

data class VideoVodPath(
    var desc: String? = null,
    var path: String? = null,
    var isSelect: Boolean = false,
    var id: String? = null,
    var type: String? = null
)
