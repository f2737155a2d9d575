package com.braronix.commonsdk.http.download

/**
 * Callbacks of a DownloadHelper download: start, progress in percent, finish or failure.
 */
interface DownloadListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onFinish()

    fun onFail(errorInfo: String?)
}
