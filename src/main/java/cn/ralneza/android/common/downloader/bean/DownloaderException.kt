/*
 * Failure of one download task, carrying its id, URL and HTTP code, which defaults to 200.
 */
package cn.ralneza.android.common.downloader.bean

import java.net.HttpURLConnection

class DownloaderException(
    val taskId: String,
    val downloadUrl: String,
    e: Throwable?,
    val httpCode: Int = HttpURLConnection.HTTP_OK
) : RuntimeException(e?.message, e?.cause)
