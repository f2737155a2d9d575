/*
 * Wraps a request body's sink so that each write adds its byte count to a running total. The total
 * and the body's content length are then posted to the body's progress callback on the Android
 * main thread.
 */
package cn.ralneza.jaltetro.android.base.uploader.network

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class ProgressSink(sink: Sink, private val body: ProgressRequestBody) : ForwardingSink(sink) {
    var cur = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        cur += byteCount.toInt()
        // A new single-item Observable is built per write, and delivery errors are only printed.
        Observable.just(UploadProgress(cur, body.contentLength()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progress -> updateProgress(body, progress) },
                { error -> printError(error) }
            )
    }

    private fun updateProgress(owner: ProgressRequestBody, progress: UploadProgress) {
        owner.progressCallBack.update(progress)
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }
}
