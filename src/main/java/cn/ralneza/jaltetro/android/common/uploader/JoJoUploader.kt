/*
 * Uploads voice, video, image, avatar, file-cache, generic and screenshot files through one shared
 * StrategyUploader, returning the result as an RxJava Observable. Each public method wraps the
 * File in an Observable, builds an UploadInfo with UploadInfoFactory, and then calls one of the
 * two private pipelines. Those pipelines hand the UploadInfo to the uploader, add width and height
 * metadata to the uploaded path for images, and pass errors to AbsExceptionHandler. The class is a
 * process-wide singleton reached through me.
 */
package cn.ralneza.jaltetro.android.common.uploader

import android.graphics.BitmapFactory
import android.util.ArrayMap

import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.bean.ScreenshotFileInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress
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

/**
 *  description : 上传入口
 */
class JoJoUploader private constructor(){

    /**
     * Lazy, so it is built on first upload rather than in the constructor. This matters because
     * envMap is declared below and would still be null here during eager initialization. The
     * current environment is mapped through envMap, and an unmapped name falls back to "RELEASE".
     * The second argument is 1,200,000 (20*60*1000).
     */
    private val uploader : StrategyUploader by lazy {
        val environment = EnvironmentStorage.me.environment
            StrategyUploader.instance(
                    envMap[environment]?:"RELEASE",
                    20*60*1000L,
                    NetworkClient.me.okHttp()
            )
    }

    /**
     * Translates environment names to the names passed to StrategyUploader. Each key maps to
     * itself except "TEACHER", which maps to "UAT".
     */
    private val envMap =  ArrayMap<String,String>().apply {
        put("RELEASE","RELEASE")
        put("FAT","FAT")
        put("UAT", "UAT")
        put("DEV", "DEV")
        put("TEACHER","UAT")
    }

    /**通用 上传文件 入口
     * @param isOptionProps 是否更新地址 为|提供宽高属性
     * */
    private fun upload(
        uploadInfo: UploadInfo,
        progressCallBack: ProgressCallBack? = null,
        isOptionProps:Boolean? = true):Observable<UploadResult>{

        // A null callback is replaced with a no-op, so the uploader always gets a non-null
        // ProgressCallBack.
        return uploader.upload(uploadInfo, progressCallBack?: object : ProgressCallBack{
            override fun update(uploadProgress: UploadProgress) {
            }
        })
                .map {
                    // doOnError only observes, so after AbsExceptionHandler runs the error still
                    // reaches the subscriber.
                    setMetaDataPropsFromOssUrl(it,isOptionProps)
                }
                .doOnError { error ->
                    AbsExceptionHandler.create(error, uploadInfo).handle()
                }
    }

    /**
     * Same pipeline as upload, but it goes through the uploader's screenshot path.
     */
    private fun uploadScreenshot(
        uploadInfo: UploadInfo,
        progressCallBack: ProgressCallBack? = null,
        isOptionProps:Boolean?=true
    ):Observable<UploadResult>{
        return uploader.uploadScreenshot(uploadInfo, progressCallBack?: object : ProgressCallBack{
            override fun update(uploadProgress: UploadProgress) {
            }
        })
            .map {
                setMetaDataPropsFromOssUrl(it,isOptionProps)
            }
                .doOnError { error ->
                    AbsExceptionHandler.create(error, uploadInfo).handle()
                }
    }

    /**上传语音
     * */
    @JvmOverloads
    fun uploadVoiceRecord(file:File, progressCallBack:ProgressCallBack? = null):Observable<UploadResult>{
        // Building the UploadInfo inside map delays it until subscription, so an exception in the
        // factory arrives as onError instead of being thrown to the caller. isOptionProps keeps
        // its default of true here.
        return Observable.just(file)
                .map { UploadInfoFactory.generateVoiceRecordUploadInfo(it) }
                .flatMap {
                    upload(it, progressCallBack)
                }
    }

    /** 上传问题|场景
     * @param file 截图文件
     * @param screenshotFileInfo 自定义oss文件信息
     * @param isOptionProps 是否更新地址 为|提供宽高属性
     * */
    @JvmOverloads
    fun uploadQuestionScreen(
        file: File,
        screenshotFileInfo: ScreenshotFileInfo? = null,
        progressCallBack: ProgressCallBack? = null,
        isOptionProps:Boolean? = true,
        spaceKey:String? = null,
        defaultExt: String?=null,
        defaultContentType: String?=null
    ):Observable<UploadResult>{
        // The screenshot is compressed first, and the upload uses the compressed file's path.
        return ImageCompressor.screenshot(file.path)
            .map {
                // A null spaceKey becomes an empty strategy path.
                UploadInfoFactory.generateQuestionScreenUploadInfo(
                    file = File(
                        it
                    ),
                    screenshotFileInfo = screenshotFileInfo,
                    strategyPath = spaceKey?:"",
                    defaultExt = defaultExt,
                    defaultContentType = defaultContentType
                )
            }
            .flatMap {
                // Width and height metadata are read in this step, before the copy below, so they
                // come from the compressed image.
                uploadScreenshot(it,progressCallBack,isOptionProps)
            }.map {
                // Puts the caller's original uncompressed file back into the result in place of
                // the compressed one.
                it.copy(file=file)
            }
    }

    /** 上传语音视频
     * */
    @JvmOverloads
    fun uploadVideoRecord(file: File, progressCallBack: ProgressCallBack? = null):Observable<UploadResult>{
        return Observable.just(file)
                .map { UploadInfoFactory.generateVideoRecordUploadInfo(it) }
                .flatMap {
                    upload(it, progressCallBack)
                }
    }

    /** 上传拍照视频
     * */
    @JvmOverloads
    fun uploadShootVideoRecord(file: File, progressCallBack: ProgressCallBack? = null):Observable<UploadResult>{
        return Observable.just(file)
                .map { UploadInfoFactory.generateShootVideoUploadInfo(it) }
                .flatMap {
                    upload(it, progressCallBack)
                }
    }
    /** 上传头像
     * */
    @JvmOverloads
    fun uploadAvatar(file:File, progressCallBack:ProgressCallBack? = null, isOptionProps: Boolean?=true):Observable<UploadResult>{
        return Observable.just(file)
                .map { UploadInfoFactory.generateAvatarUploadInfo(it) }
                .flatMap {
                    upload(it, progressCallBack,isOptionProps)
                }
    }

    /**上传图片
     * @param isOptionProps 是否更新地址 为|提供宽高属性
     * */
    @JvmOverloads
    fun uploadImage(file:File, progressCallBack:ProgressCallBack? = null, isOptionProps: Boolean?=true):Observable<UploadResult>{
        return Observable.just(file)
                .map { UploadInfoFactory.generateImageUploadInfo(it) }
                .flatMap {
                    upload(it, progressCallBack,isOptionProps)
                }
    }

    /**上传文件
     * @param isOptionProps 是否更新地址 为|提供宽高属性
     * */
    @JvmOverloads
    fun uploadFile(
        file: File,
        spaceKey:String,
        defaultExt: String,
        defaultContentType: String,
        isOptionProps: Boolean?=true):Observable<UploadResult>{

        return Observable.just(file)
                .map { UploadInfoFactory.generateUploadInfo(it,strategyPath=spaceKey,defaultExt = defaultExt,defaultContentType = defaultContentType) }
                .flatMap {
                    // No progress callback is passed, so upload uses its no-op callback.
                    upload(it,isOptionProps=isOptionProps)
                }
    }

    /** 上传 文件缓存
     * */
    @JvmOverloads
    fun uploadFilesCache(file: File, progressCallBack:ProgressCallBack? = null):Observable<UploadResult>{
        return Observable.just(file)
                .map { UploadInfoFactory.generateFilesCacheUploadInfo(it) }
                .flatMap {
                    upload(it, progressCallBack)
                }
    }

    /** 设置 ossUrl 元数据 属性 : 宽/高 */
    private fun setMetaDataPropsFromOssUrl(result: UploadResult,isOptionProps: Boolean? = true):UploadResult{
        // Any exception is logged and swallowed. ralnezaPath is assigned only as the last step, so
        // a failure leaves the original path in the result.
        try {
            // Only an explicit false skips the metadata. A null value goes on like true.
            if (isOptionProps==false){//不更新地址 -> 即返回
                return result
            }
            // Results with an empty ralnezaPath, or files that are not images, come back unchanged.
            if (result.ralnezaPath.isEmpty()||!ImageUtils.isImage(result.file)) return result
            val options = BitmapFactory.Options().apply {
                // Decodes only the image header to fill outWidth and outHeight, without allocating
                // pixels. BitmapFactory sets outWidth to -1 when decoding fails, and that value
                // would be written as-is.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(result.file.path, options)
            // Under the keys "w" and "h", a 1080x1920 image yields w=1080 and h=1920.
            val props = hashMapOf<String,Int>().apply {
                put("w",options.outWidth)
                put("h",options.outHeight)
            }
            // Changes the passed-in result in place. The same object is returned.
            result.ralnezaPath = PropsOptionUtil.setMetaDataPropsFromOssUrl(result.ralnezaPath,props)
        }catch (e:Exception){
            LogUtils.d(e.message)
        }
        return result
    }

    /**
     * lazy locks on JoJoUploader::class.java, so concurrent first calls still create exactly one
     * instance.
     */
    companion object {
        /** Double Checked Lock */
        val me: JoJoUploader by lazy(JoJoUploader::class.java) { JoJoUploader() }
    }
}
