/*
 * Gson model of the large_file_chunk block in DownloadConfig: an enable flag, base chunk size,
 * retry count and timeout interval, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

data class LargeFileChunk(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("base_chunk_size")
    val baseChunkSize: Long?,
    @SerializedName("retry_count")
    val retryCount: Long? = null,
    @SerializedName("timeout_interval")
    val timeoutInterval: Long? = null
)
