/*
 * Gson-mapped per-network low-speed thresholds; JSON keys "5g" to "2g" are not valid Kotlin names,
 * so they map to g5 to g2.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

data class MinLowSpeedThreshold(
    val wifi: Long?,
    val cellular: Long?,
    @SerializedName("5g")
    val g5: Long?,
    @SerializedName("4g")
    val g4: Long?,
    @SerializedName("3g")
    val g3: Long?,
    @SerializedName("2g")
    val g2: Long?,
)
