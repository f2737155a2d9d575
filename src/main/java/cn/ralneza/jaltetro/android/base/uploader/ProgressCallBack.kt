/*
 * Upload progress callbacks with four optional forms. dispatch calls all four for each update, so
 * implementers override only the form they need.
 */
package cn.ralneza.jaltetro.android.base.uploader

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress

/**
 * 上传进度回调。每次进度变化时四个方法都会被调用（同一进度的不同表示），使用方只需覆写需要的一个。
 */
interface ProgressCallBack {

    /** 已上传字节数与总字节数 */
    fun update(uploadProgress: UploadProgress) {}

    /** 同 [update] */
    fun onProgress(uploadProgress: UploadProgress) {}

    /** 百分比 0..100 */
    fun onProgress(progress: Int) {}

    /** 已上传字节数与总字节数 */
    fun onProgress(currentSize: Long, totalSize: Long) {}
}

/**
 * 分发一次进度到所有回调形式。
 */
internal fun ProgressCallBack.dispatch(uploadProgress: UploadProgress) {
    // Order of calls: update, onProgress with the object, with the percent, then with current and
    // total.
    update(uploadProgress)
    onProgress(uploadProgress)
    onProgress(uploadProgress.percent())
    onProgress(uploadProgress.current, uploadProgress.total)
}
