/*
 * Uploads a file by first asking a strategy server how to upload it, then sending the file and
 * checking the stored result. Each call checks the UploadInfo locally and posts a strategy request
 * through UploadStrategyRepository. The reply becomes an UploadInfoWithStrategy, which drives a
 * form upload, a presigned PUT upload, or a form upload that falls back to PUT. After the
 * transfer, a CRC64 read from the response headers is compared with the local one, and the server
 * confirms the checksum when the strategy asks for it. The screenshot path skips the transfer when
 * the reply sets needUpload to 0.
 */
package cn.ralneza.jaltetro.android.base.uploader.engine

import android.net.Uri

import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.Uploader
import cn.ralneza.jaltetro.android.base.uploader.bean.FormUploadBean
import cn.ralneza.jaltetro.android.base.uploader.bean.HttpUploadResult
import cn.ralneza.jaltetro.android.base.uploader.bean.PutUploadBean
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadCheckInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadEnvironment
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfoWithStrategy
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadPolicyItem
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyRequestInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyScreenRequestInfo
import cn.ralneza.jaltetro.android.base.uploader.exception.UploadException
import cn.ralneza.jaltetro.android.base.uploader.network.repository.UploadStrategyRepository

import com.blankj.utilcode.util.GsonUtils

import io.reactivex.Observable

import okhttp3.OkHttpClient

/**
 * description 通过服务器给出的多种上传策略进行上传，首先获取上传策略服务器的地址，其次通过服务器给到的上传策略上传
 */
class StrategyUploader private constructor(
    timeoutMilliseconds: Long?,
    @UploadEnvironment environment: String,
    okHttpClient: OkHttpClient,
    customBaseUrl: String?
) : Uploader {
    companion object {
        /**
         * Name of the query parameter that removeCheckSum strips from the returned path when no
         * checksum can be confirmed.
         */
        const val VALIDATION_PARAMETER_NAME = "checksumV2"

        /**
         *  [environment] 策略上传的环境参数
         *  [timeoutMilliseconds] 上传超时时间的大小，单位毫秒
         */
        fun instance(
            @UploadEnvironment environment: String,
            timeoutMilliseconds: Long? = null,
            okHttpClient: OkHttpClient,
            baseUrl: String? = null
        ): StrategyUploader {
            // Factory that reorders the arguments into the private constructor; baseUrl becomes
            // customBaseUrl for the strategy repository, and a null timeout is passed through
            // unchanged.
            return StrategyUploader(timeoutMilliseconds, environment, okHttpClient, baseUrl)
        }
    }

    /**
     * Lazy, so the uploader is only built on first use; it shares the timeout and OkHttpClient
     * with the PUT uploader.
     */
    private val directFormUploader: DirectFormUploader by lazy {
        DirectFormUploader(timeoutMilliseconds, okHttpClient)
    }

    private val directPutUploader: DirectPutUploader by lazy {
        DirectPutUploader(timeoutMilliseconds, okHttpClient)
    }

    /**
     * Built lazily from the environment and optional custom base URL; it serves both the strategy
     * requests and the remote consistency check.
     */
    private val uploadStrategyRepository: UploadStrategyRepository by lazy {
        UploadStrategyRepository.instance(environment, okHttpClient, customBaseUrl)
    }

    /*
    * 根据平台返回的上传策略，执行上传-->上传结束-->进行数据对比
    * */
    override fun upload(
            uploadInfo: UploadInfo, progressCallBack: ProgressCallBack
    ): Observable<UploadResult> {
        // Starting from just() and doing the input checks inside map means a bad UploadInfo
        // surfaces as an onError at subscription time instead of an exception thrown from upload()
        // itself.
        return Observable.just(uploadInfo)
                .map { uploadInfo1 ->
                    checkUploadInfo(uploadInfo1)
                    uploadInfo
                }
                .flatMap(::generateStrategy)
                .flatMap { uploadInfoWithStrategy ->
                    strategyUploadWithCheck(uploadInfoWithStrategy, progressCallBack)
                }
    }

    /**
     * Same chain as upload, but it asks the screenshot strategy endpoint and routes through
     * strategyNeedUpload, so the transfer and its validation can be skipped entirely.
     */
    fun uploadScreenshot(
            uploadInfo: UploadInfo, progressCallBack: ProgressCallBack
    ): Observable<UploadResult> {
        return Observable.just(uploadInfo)
                .map { uploadInfo1 ->
                    checkUploadInfo(uploadInfo1)
                    uploadInfo
                }
                .flatMap(::generateScreenshotStrategy)
                .flatMap { uploadInfoWithStrategy ->
                    strategyNeedUpload(uploadInfoWithStrategy, progressCallBack)
                }
    }

    private fun strategyNeedUpload(
            uploadInfoWithStrategy: UploadInfoWithStrategy,
            progressCallBack: ProgressCallBack
    ): Observable<UploadResult> {
        // needUpload is false only when the screenshot strategy reply carried needUpload 0; then
        // the result is emitted straight from the strategy's objectStorageUrl and fileKey, with no
        // upload and no checksum validation.
        return if (uploadInfoWithStrategy.needUpload == false) {
            Observable.just(
                    UploadResult(
                            uploadInfoWithStrategy.objectStorageUrl,
                            uploadInfoWithStrategy.uploadInfo.file,
                            uploadInfoWithStrategy.fileKey)
            )
        } else {
            strategyUploadWithCheck(uploadInfoWithStrategy, progressCallBack)
        }
    }

    private fun strategyUploadWithCheck(uploadInfoWithStrategy: UploadInfoWithStrategy, progressCallBack: ProgressCallBack): Observable<UploadResult> {
        // Validation only runs on the HttpUploadResult of a successful transfer; any upload error
        // ends the chain before it.
        return strategyUpload(uploadInfoWithStrategy, progressCallBack).flatMap {
            validation(uploadInfoWithStrategy, it)
        }
    }

    /*
    * 是否需要从响应头中获取crc64的校验码
    * */
    private fun getRemoteCrc64(
            uploadInfoWithStrategy: UploadInfoWithStrategy,
            httpUploadResult: HttpUploadResult
    ): String? {
        // The header key comes from the chosen policy item's uploadRespHeader.crc64ecma; with no
        // key there is no remote checksum, and localValidation treats that as a missing remote
        // value.
        return if (uploadInfoWithStrategy.crc64HeaderKey == null) {
            null
        } else {
            httpUploadResult.getValueHeaderWithKey(uploadInfoWithStrategy.crc64HeaderKey!!)
        }
    }

    /*
    * 远程没有返回crc64的校验码且不需要远程校验时，需要将多余的校验码去掉
    * */
    private fun removeCheckSum(uploadResult: UploadResult): UploadResult {
        val uri = Uri.parse(uploadResult.ralnezaPath)
        // Only scheme, authority and path are copied, so any fragment of the original path is
        // dropped.
        val builder = Uri.Builder().scheme(uri.scheme).path(uri.path).encodedAuthority(uri.encodedAuthority)
        val set = uri.queryParameterNames
        set.forEach { name ->
            if (name != VALIDATION_PARAMETER_NAME) {
                builder.appendQueryParameter(name, uri.getQueryParameter(name))
            }
        }
        return UploadResult(
                builder.build().toString(),
                uploadResult.file,
                uploadResult.fileKey
        )
    }

    /*
    * 上传结果校验，
    * 先本地校验crc64的校验码是否一致，
    * 再按需远程校验文件一致性
    * */
    private fun validation(uploadInfoWithStrategy: UploadInfoWithStrategy, httpUploadResult: HttpUploadResult): Observable<UploadResult> {
        return Observable.just(httpUploadResult)
                .flatMap {
                    // The emitted item is ignored; the captured httpUploadResult is passed on, and
                    // remote validation only sees the local step's result.
                    localValidation(uploadInfoWithStrategy, httpUploadResult)
                }
                .flatMap {
                    remoteValidation(uploadInfoWithStrategy, it)
                }
    }

    /*
    * 本地校验
    * */
    private fun localValidation(uploadInfoWithStrategy: UploadInfoWithStrategy, httpUploadResult: HttpUploadResult): Observable<UploadResult> {
        return Observable.just(uploadInfoWithStrategy)
                .map {
                    val localCrc64 = uploadInfoWithStrategy.uploadInfo.crc64
                    val remoteCrc64 = getRemoteCrc64(uploadInfoWithStrategy, httpUploadResult)
                    // Four cases: both checksums present must be equal or the upload fails; a
                    // missing local CRC64 passes unchanged; a missing remote CRC64 without a
                    // remote check strips checksumV2; a missing remote CRC64 with a remote check
                    // keeps the path and leaves the decision to remoteValidation.
                    if (localCrc64 != null && remoteCrc64 != null) {
                        if (localCrc64 == remoteCrc64) {
                            httpUploadResult.uploadResult
                        } else {
                            throw UploadException("upload validation is fail," + "localCrc64:${localCrc64}," + "remoteCrc64:${remoteCrc64}")
                        }
                    } else if (localCrc64 == null) {
                        httpUploadResult.uploadResult
                    } else if (remoteCrc64 == null && uploadInfoWithStrategy.needCheck.not()) {
                        removeCheckSum(httpUploadResult.uploadResult)
                    } else {
                        httpUploadResult.uploadResult
                    }
                }
    }

    /*
    * 远程校验
    * */
    private fun remoteValidation(uploadInfoWithStrategy: UploadInfoWithStrategy, uploadResult: UploadResult): Observable<UploadResult> {
        // Without requireCheckConsistency set to 1 in the strategy, the local result is returned
        // as is and no request is made.
        if (!uploadInfoWithStrategy.needCheck) {
            return Observable.just(uploadResult)
        }
        val uploadUrl = uploadInfoWithStrategy.objectStorageUrl
        return Observable.just(uploadInfoWithStrategy)
                .map {
                    UploadCheckInfo(listOf(uploadUrl))
                }
                .flatMap {
                    uploadStrategyRepository.checkUpload(it)
                }
                .map {
                    // The reply may cover several URLs, so only the entry whose objectStorageUrl
                    // matches this upload counts; a null list or no match fails.
                    val result = it.checkRespList ?: throw UploadException("upload validation is fail result is null or empty")
                    val filterList = result.filter { checkResp ->
                        checkResp.objectStorageUrl == uploadUrl
                    }
                    if (filterList.isEmpty()) {
                        throw UploadException("upload validation is fail filter is null or empty")
                    }
                    // A null checksumMatch counts as a mismatch, so only an explicit true passes.
                    filterList.first().checksumMatch == true
                }
                .map {
                    if (it) {
                        uploadResult
                    } else {
                        throw UploadException("upload validation is fail")
                    }
                }
    }

    /*
    * 根据策略上传
    * */
    private fun strategyUpload(uploadInfoWithStrategy: UploadInfoWithStrategy, progressCallBack: ProgressCallBack): Observable<HttpUploadResult> {
        // Both observables are built before choosing, each null when its policy is absent from the
        // strategy.
        val formUploadObservable = getFormUploadObservable(uploadInfoWithStrategy, progressCallBack)

        val putUploadObservable = getPutUploadObservable(uploadInfoWithStrategy, progressCallBack)

        return if (formUploadObservable != null && putUploadObservable != null) {
            // When both policies exist the form upload runs first, and any error from it switches
            // to the PUT upload with the same progress callback.
            formUploadObservable.onErrorResumeNext(putUploadObservable)
        } else if (formUploadObservable != null && putUploadObservable == null) {
            formUploadObservable
        } else if (formUploadObservable == null && putUploadObservable != null) {
            putUploadObservable
        } else {
            // This branch is only reachable if an UploadInfoWithStrategy is built without either
            // bean, which happens for the screenshot no-upload case, and that one never reaches
            // strategyUpload.
            Observable.error(UploadException("strategy is empty"))
        }
    }


    /*
    * 自动表单上传
    * */
    private fun getFormUploadObservable(
            uploadInfoWithStrategy: UploadInfoWithStrategy, progressCallBack: ProgressCallBack
    ): Observable<HttpUploadResult>? {
        if (uploadInfoWithStrategy.formUploadBean == null) {
            return null
        }

        // The server response body is not used: only its headers are kept, for the CRC64 lookup,
        // and the reported URL is the strategy's objectStorageUrl, not the form target URL.
        return directFormUploader.upload(
                uploadInfoWithStrategy.uploadInfo.file,
                uploadInfoWithStrategy.formUploadBean.url,
                progressCallBack, uploadInfoWithStrategy.formUploadBean.textField
                , uploadInfoWithStrategy.formUploadBean.fileFieldName, uploadInfoWithStrategy.formUploadBean.headerField
        )
                .map {
                    HttpUploadResult(
                            UploadResult(
                                    uploadInfoWithStrategy.objectStorageUrl,
                                    uploadInfoWithStrategy.uploadInfo.file,
                                    uploadInfoWithStrategy.fileKey
                            ), it.headers()
                    )
                }
    }

    /*
    * put上传
    * */
    private fun getPutUploadObservable(
            uploadInfoWithStrategy: UploadInfoWithStrategy, progressCallBack: ProgressCallBack
    ): Observable<HttpUploadResult>? {
        return if (uploadInfoWithStrategy.putUploadBean == null || uploadInfoWithStrategy.putUploadBean.preSignedUrlUpload == null) {
            null
        } else {
            // The PUT request sends the file with the caller's mimeContentType and the headers the
            // strategy supplied for the presigned URL.
            directPutUploader.upload(uploadInfoWithStrategy.uploadInfo.file, uploadInfoWithStrategy.putUploadBean.preSignedUrlUpload, progressCallBack, uploadInfoWithStrategy.uploadInfo.mimeContentType, uploadInfoWithStrategy.putUploadBean.headerField)
                    .map {
                        HttpUploadResult(
                                UploadResult(
                                        uploadInfoWithStrategy.objectStorageUrl,
                                        uploadInfoWithStrategy.uploadInfo.file,
                                        uploadInfoWithStrategy.fileKey
                                ), it.headers()
                        )
                    }
        }

    }


    /*
    * 校验上传信息
    * */
    private fun checkUploadInfo(uploadInfo: UploadInfo) {
        // Checks run in this order and the first failure throws, so a missing file is reported
        // before an empty ext, MIME type or strategy URL.
        checkFile(uploadInfo)
        checkExt(uploadInfo)
        checkMimeContentType(uploadInfo)
        checkStrategyUrl(uploadInfo)
    }


    /*
    * 生成上传策略
    * */
    private fun generateStrategy(uploadInfo: UploadInfo): Observable<UploadInfoWithStrategy> {
        return Observable.just(uploadInfo)
                .map {
                    // The request body is derived from the UploadInfo; the reply is then reduced
                    // to a single UploadInfoWithStrategy.
                    UploadStrategyRequestInfo.generateUploadStrategyRequestInfo(it)
                }.flatMap {
                    uploadStrategyRepository.genUploadStrategy(uploadInfo.strategyUrl, it)
                }.map {
                    generateUploadInfoWithStrategy(uploadInfo, it)
                }
    }


    private fun generateScreenshotStrategy(uploadInfo: UploadInfo): Observable<UploadInfoWithStrategy> {
        return Observable.just(uploadInfo)
                .map {
                    UploadStrategyScreenRequestInfo.generateUploadStrategyRequestInfo(uploadInfo)
                }.flatMap {
                    uploadStrategyRepository.genUploadScreenshotStrategy(uploadInfo.strategyUrl, it)
                }.map {
                    generateScreenUploadInfoWithStrategy(uploadInfo, it)
                }
    }

    /*
    * 通过上传实体生成信息
    * */
    private fun generateScreenUploadInfoWithStrategy(uploadInfo: UploadInfo, uploadStrategyInfo: UploadStrategyInfo): UploadInfoWithStrategy {
        // Only an explicit needUpload of 0 takes the short path; null or any other value goes
        // through the full conversion, which requires an objectStorageUrl and at least one usable
        // policy.
        if (uploadStrategyInfo.needUpload == null || uploadStrategyInfo.needUpload != 0) {
            return generateUploadInfoWithStrategy(uploadInfo, uploadStrategyInfo)
        }

        // In the no-upload case needCheck is false and both beans and the CRC64 header key are
        // null, and a missing objectStorageUrl becomes an empty string instead of an error.
        return UploadInfoWithStrategy(
                uploadInfo,
                uploadStrategyInfo.objectStorageUrl ?: "",
                false,
                null,
                null,
                null,
                uploadStrategyInfo.fileKey,
                false
        )
    }


    /*
    * 通过上传实体生成信息
    * */
    private fun generateUploadInfoWithStrategy(uploadInfo: UploadInfo, uploadStrategyInfo: UploadStrategyInfo): UploadInfoWithStrategy {
        val objectStorageUrl = uploadStrategyInfo.objectStorageUrl
                ?: throw UploadException("objectStorageUrl is null")

        // Only a value of exactly 1 turns on the remote consistency check; null, 0 or 2 leave it
        // off.
        val needCheck = uploadStrategyInfo.requireCheckConsistency != null && uploadStrategyInfo.requireCheckConsistency == 1

        // A null needUpload means upload, so null gives true, 0 gives false and 2 gives true.
        val needUpload = uploadStrategyInfo.needUpload == null || uploadStrategyInfo.needUpload != 0

        val fileKey = uploadStrategyInfo.fileKey

        val uploadStrategyInfoList = uploadStrategyInfo.uploadPolicyItemList
                ?: throw UploadException("objectStorageUrl is null")

        if (uploadStrategyInfoList.isEmpty()) {
            throw UploadException("objectStorageUrl is null")
        }
        return uploadStrategyInfoList.map {
            // Every policy item is converted, so any item lacking both a usable form and PUT
            // policy throws; only the first converted item is used.
            uploadStrategyInfo2UploadInfoWithStrategy(uploadInfo, it, objectStorageUrl, needCheck, it.uploadRespHeader?.crc64ecma, fileKey, needUpload)
        }.first()
    }

    private fun uploadStrategyInfo2UploadInfoWithStrategy(
            uploadInfo: UploadInfo, uploadPolicyItem: UploadPolicyItem,
            objectStorageUrl: String, needCheck: Boolean, crc64: String?, fileKey: String?,
            needUpload: Boolean
    ): UploadInfoWithStrategy {
        val formUploadBean = uploadPolicyItem.formUploadPolicy?.let {
            // A form policy needs both a file field name and a target URL; textField and
            // headerField may be null.
            if (it.fileFieldName != null && it.url != null) {
                FormUploadBean(it.fileFieldName, it.textField, it.headerField, it.url)
            } else {
                null
            }
        }
        val putUploadBean = uploadPolicyItem.preSignedUrlUploadPolicy?.let {
            // A PUT policy without a URL yields no bean, just like an absent policy.
            PutUploadBean(it.url ?: return@let null, it.headerField)
        }
        if (formUploadBean == null && putUploadBean == null) {
            // The rejected policy is serialized into the error message; if Gson itself fails, its
            // exception message is used instead.
            val errStrategyInfo=try {
                GsonUtils.toJson(uploadPolicyItem)
            }catch (e:Throwable){
                e.message
            }
            throw UploadException("strategy err is null $errStrategyInfo")
        }
        return UploadInfoWithStrategy(uploadInfo, objectStorageUrl, needCheck, formUploadBean, putUploadBean, crc64, fileKey, needUpload)
    }

    private fun checkFile(uploadInfo: UploadInfo) {
        uploadInfo.file.apply {
            // isFile is false for directories and for paths that do not exist, so that case is
            // reported here before the later checks.
            if (!this.isFile) {
                throw UploadException("file is not a file")
            }
            if (!this.canRead()) {
                throw UploadException("file can not read")
            }
            if (!this.exists()) {
                throw UploadException("file is not exists")
            }
        }

    }

    private fun checkMimeContentType(uploadInfo: UploadInfo) {
        if (uploadInfo.mimeContentType.isEmpty()) {
            throw UploadException("mimeContentType is empty")
        }
    }

    private fun checkStrategyUrl(uploadInfo: UploadInfo) {
        uploadInfo.strategyUrl.apply {
            // The prefix test accepts both http and https URLs, and rejects anything else,
            // including relative paths.
            if (this.isEmpty() || !this.startsWith("http")) {
                throw UploadException("strategyUrl is error strategyUrl=$this")
            }
        }

    }

    private fun checkExt(uploadInfo: UploadInfo) {
        if (uploadInfo.ext.isEmpty()) {
            throw UploadException("ext is empty")
        }
    }

}
