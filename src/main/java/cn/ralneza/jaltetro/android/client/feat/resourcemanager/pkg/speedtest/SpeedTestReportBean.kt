package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.speedtest

import com.google.gson.annotations.SerializedName

/**
 * The tracked speeds of one CDN: its total score and each test resource's speed in KB/s.
 */
data class SpeedTestReportBean(
    @SerializedName("host") val host: String,
    @SerializedName("score") val score: Int,
    @SerializedName("audio_speed") val audioSpeed: Int,
    @SerializedName("cover_speed") val coverSpeed: Int,
    @SerializedName("avatar_speed") val avatarSpeed: Int,
    @SerializedName("video_speed") val videoSpeed: Int
)
