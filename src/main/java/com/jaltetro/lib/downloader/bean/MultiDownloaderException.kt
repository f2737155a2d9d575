package com.jaltetro.lib.downloader.bean

/** A batch ended with at least one failed file. */
class MultiDownloaderException(message: String?, e: Throwable? = null) : RuntimeException(message, e)
