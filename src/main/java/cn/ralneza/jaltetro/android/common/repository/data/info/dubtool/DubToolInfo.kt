/*
 * Immutable data holders describing one dubbing item: its album, hub and resource identity, plus
 * nested media URLs and a list of timed voice fragments.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.dubtool

data class DubToolInfo(
    val albumId: Long,
    val albumName: String,
    val classTagActivityId: Long,
    val dubResourceDetail: DubResource,
    val hubId: Long,
    val hubName: String,
    val resId: Long,
    val resName: String,
    val sceneId: Long?
){
    /**
     * Omitted URL strings default to empty, but an explicit null is kept; the fragment list has no
     * default and must be passed, even as null.
     */
    data class DubResource(
        val backgroundImageUrl: String? = "",
        val dubGuideVideoUrl: String? = "",
        val liveIntro: String? = "",
        val opusEndVideoUrl: String? = "",
        val opusStartVideoUrl: String? = "",
        val voiceLrcUrl: String? = "",
        val fragmentResourceList: List<FragmentRes>?
    )

    /**
     * Nothing here checks that voiceStartTime precedes voiceEndTime.
     */
    data class FragmentRes(
        val recordKeyword: String,
        val recordTextPinying: String? = "",
        val voiceAudioUrl: String,
        val voiceEndTime: Long,
        val voiceStartTime: Long,
        val voiceVideoUrl: String
    )
}
