/*
 * Uploads image files through one shared StrategyUploader and exposes the results as RxJava
 * streams. uploadCapture turns a single file into upload info and uploads it; uploadListCapture
 * starts one upload per file and zips their results into one list. Every upload passes through the
 * private upload, which logs start, success and failure to the console.
 */
package cn.ralneza.jaltetro.android.common.flawless.uploader

import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult
import cn.ralneza.jaltetro.android.base.uploader.engine.StrategyUploader
import cn.ralneza.jaltetro.android.common.flawless.Flawless

import io.reactivex.Observable

import java.io.File

class FlawlessUploader private constructor(){

    companion object {
        /**
         * Single instance, created lazily under a lock on the class object.
         */
        val me: FlawlessUploader by lazy(FlawlessUploader::class.java) {
            FlawlessUploader()
        }
    }

    private val uploader: StrategyUploader by lazy {
        StrategyUploader.instance(
            Flawless.env,
            1200 * 1000L,
            Flawless.httpClient
        )
    }

    private fun upload(uploadInfo: UploadInfo, progressCallBack: ProgressCallBack? = null): Observable<UploadResult> {
        // A no-op callback replaces a missing one.
        return uploader.upload(uploadInfo, progressCallBack ?: object : ProgressCallBack {
            override fun onProgress(progress: Int) {
            }
        })
            .doOnError{
                println("上传失败")
                it.printStackTrace()
            }
            .doOnNext {
                println("上传成功 ${uploadInfo.file.path} ：${it.ralnezaPath}")
            }
            .doOnSubscribe {
                println("开始上传 ${uploadInfo.file.path}")
            }
    }

    fun uploadCapture(file: File, strategyUrl: String, progressCallBack: ProgressCallBack? = null): Observable<UploadResult> {
        return Observable.just(file)
            .map {
                UploadInfoFactory.generateImageUploadInfo(strategyUrl, it)
            }
            .flatMap {
                upload(it, progressCallBack)
            }
    }

    fun uploadListCapture(file: List<File>, strategyUrl: String, progressCallBack: ProgressCallBack? = null): Observable<List<UploadResult>> {
        return Observable.just(file)
            .map {
                UploadInfoFactory.generateImageUploadInfo(strategyUrl, it)
            }
            .map {list ->
               list.map {
                   // A failed upload becomes a placeholder result with path "-1", so one failure
                   // does not end the zip; with three files and the second failing, the list holds
                   // three results with the placeholder in the middle.
                   upload(it, progressCallBack).onErrorReturn {
                       UploadResult("-1", File("-1"))
                   }
               }
            }
            .flatMap {
                // 延迟错误，缓冲区大小 20
                Observable.zipIterable(it, {
                    it.map {
                        it as UploadResult
                    }
                }, true, 20)
            }
    }

}
