/*
 * Gson-mapped pre-download settings: on/off flags, a video pre-time value, lists of strings for
 * auto start and stop, and a list of enabled step numbers.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON stay null and callers choose their own
 * defaults.
 */
data class PreDownloadConfig(
    val enabled: Boolean?,
    @SerializedName("enabledVideo")
    val enabledVideo: Boolean?,
    val enabledResourceList: Boolean?,
    @SerializedName("videoPreTime")
    val videoPreTime: Long?,
    @SerializedName("auto_stop_list")
    val autoStopList: List<String>?,
    @SerializedName("auto_start_list")
    val autoStartList: List<String>?,
    val enabledApiPreload: Boolean?,
    val enabledStepList: List<Int>?,
    val enabledNewPreload:Boolean?,
    val enabledActivePreload:Boolean?
)
