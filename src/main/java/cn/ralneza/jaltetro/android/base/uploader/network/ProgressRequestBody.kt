/*
 * Wraps an OkHttp request body so that writing it also reports progress. Content type and length
 * come from the wrapped body. writeTo routes the bytes through a buffered ProgressSink built on
 * this body.
 */
package cn.ralneza.jaltetro.android.base.uploader.network

import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress
import cn.ralneza.jaltetro.android.base.uploader.dispatch

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.buffer

/**
 * 包装请求体，写出时经 ProgressSink 在主线程回报进度（分发到 [callBack] 的各个回调形式）。
 */
internal class ProgressRequestBody(
    private val delegate: RequestBody,
    callBack: ProgressCallBack
) : RequestBody() {

    /**
     * Forwards each update through the dispatch extension of the caller's callback.
     */
    val progressCallBack: ProgressCallBack = object : ProgressCallBack {
        override fun update(uploadProgress: UploadProgress) {
            callBack.dispatch(uploadProgress)
        }
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink, this).buffer()
        delegate.writeTo(progressSink)
        // buffer() adds its own buffer, so without this flush the last bytes would stay in the
        // wrapper and never reach OkHttp's sink.
        progressSink.flush()
    }
}
