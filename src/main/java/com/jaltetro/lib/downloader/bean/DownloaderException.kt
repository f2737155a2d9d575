package com.jaltetro.lib.downloader.bean

/** One file of a batch failed. */
class DownloaderException(val taskId: String, val downloadUrl: String, e: Throwable?) :
    RuntimeException(e?.message, e)
