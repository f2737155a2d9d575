package cn.ralneza.jaltetro.android.common.video.bean

/**
 * All fields default to null, so partial payloads still construct.
 */
data class VideoVodDns(
    var name: String? = null,
    var groupName: String? = null,
    var isRecommend: Boolean? = null,
    // 是否为默认路线
    var isDefaultPath: Boolean? = null,
    var apiResource: String?=null,
    var videoVodPaths: List<VideoVodPath>? = null
) {
    // Java callers (commonres video) read the flag as a plain boolean isIsRecommend(); unset is false.
    fun isIsRecommend(): Boolean = isRecommend == true

    // The line's default path is its first one, as the commonres video player picks it.
    fun getDefaultSelectPath(): String? = videoVodPaths?.firstOrNull()?.path
}
