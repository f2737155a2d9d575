/*
 * Uploads a file and emits the result, reporting progress to the given callback.
 */
package cn.ralneza.jaltetro.android.base.uploader

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult

import io.reactivex.Observable

/**
 * 文件上传器。
 */
interface Uploader {
    fun upload(uploadInfo: UploadInfo, progressCallBack: ProgressCallBack): Observable<UploadResult>
}
