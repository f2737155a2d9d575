package cn.ralneza.jaltetro.android.common.video.bean

/** A mark point of PlayerConfig: its id and its time in seconds. Written from its callers. */
data class MarkPointBean(
    var id: Int = 0,
    var time: Long = 0
)
