package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean

/**
 * Pre-download switches: whether pre-download is open, and whether requests to
 * [needInterruptUrls] (URL paths) interrupt running pre-downloads.
 */
data class PreDownloadConfig(
    val interrupt: Boolean?,
    val needInterruptUrls: List<String>?,
    val isOpen: Boolean?
)
