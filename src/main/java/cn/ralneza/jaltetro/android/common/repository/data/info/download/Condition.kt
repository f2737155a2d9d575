/*
 * Gson model of the condition block inside LowSpeedReconnect: the supported file types, a nested
 * MinLowSpeedThreshold and a minimum file size, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

data class Condition(
    @SerializedName("support_file_type")
    val supportFileType: List<String>?,
    @SerializedName("min_low_speed_threshold")
    val minLowSpeedThreshold: MinLowSpeedThreshold?,
    @SerializedName("min_file_size")
    val minFileSize: Long?
)
