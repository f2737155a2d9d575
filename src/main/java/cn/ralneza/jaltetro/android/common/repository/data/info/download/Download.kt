/*
 * Gson model of the download block in DownloadConfig: three nullable switches for data reporting,
 * detailed download reporting and resume support.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

data class Download(
    @SerializedName("data_report")
    val dataReport: Boolean?,
    @SerializedName("report_download_detail")
    val reportDownloadDetail: Boolean?,
    @SerializedName("supports_resume")
    val supportsResume: Boolean?
)
