/*
 * Root Gson model of the download settings, with each top-level JSON key mapped to its own nested
 * model. Every section is nullable, so a reader must handle a missing block.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

/**
 * test and pre_download default to null, so Kotlin code can build this without them.
 */
data class DownloadConfig(
    @SerializedName("low_speed_reconnect")
    val lowSpeedReconnect: LowSpeedReconnect?,
    @SerializedName("download")
    val download: Download?,
    @SerializedName("large_file_chunk")
    val largeFileChunk: LargeFileChunk?,
    @SerializedName("check_exist_new")
    val checkExistNew: CheckExistNew?,
    @SerializedName("test")
    val testConfig: TestConfig? = null,
    @SerializedName("pre_download") // 预下载配置
    val preDownloadConfig: PreDownloadConfig? = null
)
