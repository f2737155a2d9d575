package cn.ralneza.jaltetro.android.common.video.bean

/** A mark on the seek bar: progress in milliseconds, time in seconds. Written from its callers. */
class SeekBarMarkEntity {
    var id: Int = 0
    var progress: Long = 0
    var time: Long = 0
}
