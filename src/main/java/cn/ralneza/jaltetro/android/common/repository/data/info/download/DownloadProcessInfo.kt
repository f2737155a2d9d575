/*
 * Pairs a process name with its numeric ID; neither value may be null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

data class DownloadProcessInfo(
    val processName: String,
    val processId: Int
)
