/*
 * Uploads files through a single shared uploader. Each public method wraps the file in an
 * Observable, turns it into an UploadInfo with UploadInfoFactory, and hands it to a lazily built
 * StrategyUploader. For images, the result's ralnezaPath may get width and height props appended.
 * Errors go to AbsExceptionHandler and still reach the subscriber. Screenshots are compressed by
 * ImageCompressor before upload.
 */
package cn.ralneza.jaltetro.android.common.uploader

import android.graphics.BitmapFactory
import android.util.ArrayMap

import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.bean.ScreenshotFileInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult
import cn.ralneza.jaltetro.android.base.uploader.engine.StrategyUploader
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.uploader.compress.ImageCompressor
import cn.ralneza.jaltetro.android.common.uploader.handler.AbsExceptionHandler

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

import io.reactivex.Observable

import java.io.File
import java.util.concurrent.TimeUnit

//文件上传入口类
class JoJoStrategyUploader private constructor() {

    // 通过客户端环境映射上传环境
    private val envMap = ArrayMap<String, String>()

    // 上传依赖获取
    private val uploader by lazy {
        // The environment is read only on the first upload, and lazy caches the result, so later
        // environment changes do not rebuild the uploader. A client value missing from envMap
        // falls back to RELEASE: "TEACHER" maps to UAT, while an unlisted value gets RELEASE.
        val client = EnvironmentStorage.me.environment
        val uploadEnv = envMap[client] ?: "RELEASE"

        val okHttpClient = NetworkClient.me.okHttp()
        // The 20 minutes are passed as 1,200,000 milliseconds.
        StrategyUploader
                .instance(uploadEnv, TimeUnit.MINUTES.toMillis(20), okHttpClient)
    }

    /**
     * The map is filled during construction, before the lazy uploader can read it on the first
     * upload.
     */
    init {
        envMap["RELEASE"] = "RELEASE"
        envMap["FAT"] = "FAT"
        envMap["UAT"] = "UAT"
        envMap["DEV"] = "DEV"
        envMap["TEACHER"] = "UAT"
    }



    /**
     * Java callers also get two- and three-argument overloads, where the callback defaults to
     * null.
     */
    @JvmOverloads
    fun uploadImage(file: File, strategyPath: String, progressCallBack: ProgressCallBack? = null): Observable<UploadResult> {
        // The factory runs only when the Observable is subscribed, so its exceptions arrive as
        // onError rather than being thrown here.
        return Observable.just(file)
            .map { UploadInfoFactory.generateImageUploadInfo(it, strategyPath) }
            .flatMap { upload(it, progressCallBack) }
    }

    @JvmOverloads
    fun uploadQuestionScreen(file: File, screenshotFileInfo: ScreenshotFileInfo? = null,  progressCallBack: ProgressCallBack? = null, isOptionProps: Boolean? = true, defaultExt: String? = null, defaultContentType: String? = null): Observable<UploadResult> {
        // The compressed copy is what gets uploaded and measured, because metadata props are added
        // before the last map. That map then restores the caller's original file in the result.
        return ImageCompressor.screenshot(file.path)
            .map {
                UploadInfoFactory.generateQuestionScreenUploadInfo(
                    File(it),
                    screenshotFileInfo,
                    UploadPolicyApi.getScreenShotPath(),
                    defaultExt,
                    defaultContentType
                )
            }
            .flatMap { uploadScreenshot(it, progressCallBack, isOptionProps) }
            .map { it.copy(file = file) }
    }

    fun uploadVideo(file: File, strategyPath: String): Observable<UploadResult> =
        uploadVideo(file, strategyPath, null)

    /**
     * Video, audio and zip uploads pass isOptionProps false, so their paths never get width or
     * height props.
     */
    fun uploadVideo(file: File, strategyPath: String, progressCallBack: ProgressCallBack?): Observable<UploadResult> =
        Observable.just(file)
            .map { UploadInfoFactory.generateVideoUploadInfo(it, strategyPath) }
            .flatMap { upload(it, progressCallBack, false) }

    fun uploadAudio(file: File, strategyPath: String): Observable<UploadResult> =
        uploadAudio(file, strategyPath, null)

    fun uploadAudio(file: File, strategyPath: String, progressCallBack: ProgressCallBack?): Observable<UploadResult> =
        Observable.just(file)
            .map { UploadInfoFactory.generateAudioUploadInfo(it, strategyPath) }
            .flatMap { upload(it, progressCallBack, false) }

    fun uploadZip(file: File, strategyPath: String): Observable<UploadResult> =
        uploadZip(file, strategyPath, null)

    //图片不处理
    fun uploadZip(file: File, strategyPath: String, progressCallBack: ProgressCallBack?): Observable<UploadResult> =
        Observable.just(file)
            .map { UploadInfoFactory.generateZipUploadInfo(it, strategyPath) }
            .flatMap { upload(it, progressCallBack, false) }


    fun uploadFile(file: File, strategyPath: String, defaultExt: String, defaultContentType: String): Observable<UploadResult> =
        uploadFile(file, strategyPath, defaultExt, defaultContentType, true)

    /**
     * A null isOptionProps acts like true, because setMetaDataPropsFromOssUrl only skips when the
     * value equals false.
     */
    fun uploadFile(file: File, strategyPath: String, defaultExt: String, defaultContentType: String, isOptionProps: Boolean?): Observable<UploadResult> =
        Observable.just(file)
                .map { UploadInfoFactory.generateUploadInfo(it, strategyPath, defaultExt, defaultContentType) }
                .flatMap { upload(it, isOptionProps = isOptionProps) }

    //base上传
    private fun upload(uploadInfo: UploadInfo, progressCallBack: ProgressCallBack? = null, isOptionProps: Boolean? = true): Observable<UploadResult> =
        uploader.upload(uploadInfo, progressCallBack ?: object : ProgressCallBack {
            // 未传入回调时忽略进度
            override fun onProgress(currentSize: Long, totalSize: Long) {}
        })
            .map { setMetaDataPropsFromOssUrl(it, isOptionProps) }
            .doOnError { AbsExceptionHandler.create(it, uploadInfo).handle() }

    /**
     * This matches upload, but calls the uploader's screenshot entry point.
     */
    private fun uploadScreenshot(uploadInfo: UploadInfo, progressCallBack: ProgressCallBack? = null, isOptionProps: Boolean? = true): Observable<UploadResult> =
        uploader.uploadScreenshot(uploadInfo, progressCallBack ?: object : ProgressCallBack {
            // 未传入回调时忽略进度
            override fun onProgress(currentSize: Long, totalSize: Long) {}
        })
            .map { setMetaDataPropsFromOssUrl(it, isOptionProps) }
            .doOnError { AbsExceptionHandler.create(it, uploadInfo).handle() }

    //为图片地址追加宽高元数据参数
    private fun setMetaDataPropsFromOssUrl(result: UploadResult, isOptionProps: Boolean? = true): UploadResult {
        try {
            // The result is returned untouched when props are turned off, the path is empty, or
            // the file is not an image.
            if (isOptionProps == false || result.ralnezaPath.isEmpty() || !ImageUtils.isImage(result.file)) return result

            val opts = BitmapFactory.Options()
            // Only the bounds are decoded, so no bitmap memory is allocated. If decoding fails,
            // outWidth and outHeight are -1.
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(result.file.path, opts)
            val imgSize = hashMapOf("w" to opts.outWidth, "h" to opts.outHeight)

            result.ralnezaPath = PropsOptionUtil.setMetaDataPropsFromOssUrl(result.ralnezaPath, imgSize)

        } catch (e: Exception) {
            // Any failure is only logged. ralnezaPath is assigned last, so it stays unchanged when
            // an exception occurs.
            LogUtils.d(e.message)
        }

        return result
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller shares one instance.
         */
        val me by lazy { JoJoStrategyUploader() }
    }
}
