/*
 * Holds a video time value and an optional total score, which defaults to 0.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

data class VideoData(
    val time: Float,
    val totalScore: Int? = 0,
)
