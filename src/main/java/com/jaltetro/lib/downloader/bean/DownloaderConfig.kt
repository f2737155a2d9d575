package com.jaltetro.lib.downloader.bean

/** One file of a batch: [url] saved as [parentFile]/[fileName]; [taskId] names it in the callbacks. */
data class DownloaderConfig(
    val url: String,
    val parentFile: String,
    val fileName: String,
    val taskId: String
)
