package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

/**
 * 低速重连配置
 */
data class LowSpeedReconnect(
    val enabled: Boolean?,
    val condition: Condition?,
    @SerializedName("reconnect_count")
    val reconnectCount: Int?,
    @SerializedName("window_size")
    val windowSize: Int?,
    @SerializedName("low_speed_duration")
    val lowSpeedDuration: Long?
)
