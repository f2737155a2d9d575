/*
 * Wraps a response body so that its length and type come from the original body, while its source
 * counts the bytes read and reports progress in percent to the listener.
 */
package com.braronix.commonsdk.http.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadResponseBody(var responseBody: ResponseBody, var downloadListener: DownloadListener): ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        // The wrapped source is built once and cached, so every caller shares the same source and
        // the same byte counter.
        if (bufferedSource == null) {
            //包装
            bufferedSource = mySource(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    // Wraps the source so that every read reports the download progress in percent
    fun mySource(source: Source): Source = object : ForwardingSource(source) {
        var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val byteRead = super.read(sink, byteCount)
            // At end of stream the read returns -1, which adds nothing to the running total.
            totalBytesRead += if (byteRead != -1L) byteRead else 0
            downloadListener.apply {
                // No progress is reported at end of stream or when the length is unknown or zero;
                // for example, 500 of 2000 bytes read gives 25.
                byteRead.takeIf { it != -1L && responseBody.contentLength() > 0 }?.let {
                    this.onProgress((totalBytesRead * 100 / responseBody.contentLength()).toInt())
                }
            }
            return byteRead
        }
    }
}
