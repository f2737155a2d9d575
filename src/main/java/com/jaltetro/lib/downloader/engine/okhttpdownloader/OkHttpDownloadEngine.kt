/*
 * Downloads groups of files over HTTP with resumable Range requests, writes each to a ".temp"
 * file, checks it by CRC64 with a URL-based fallback, then moves it into place. multiDownload
 * registers a group in taskMap and builds one retrying Observable per file on a fixed thread pool.
 * It zips them so downloadEnd runs once every file has ended. Each file also gets a throttled
 * progress Flowable whose values are folded into taskProgressMap. One shared interval timer reads
 * taskMap every 600 ms to detect stalled streams and report group progress and speed, and
 * taskFinish tears a group down, clearing all maps when none remain.
 */
package com.jaltetro.lib.downloader.engine.okhttpdownloader

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jaltetro.lib.downloader.BaseDownloader
import com.jaltetro.lib.downloader.DownloaderInputStream
import com.jaltetro.lib.downloader.DownloaderManager
import com.jaltetro.lib.downloader.bean.DownloaderConfig
import com.jaltetro.lib.downloader.bean.DownloaderException
import com.jaltetro.lib.downloader.bean.DownloaderIsInfo
import com.jaltetro.lib.downloader.bean.MultiDownloaderConfig
import com.jaltetro.lib.downloader.bean.MultiDownloaderException
import com.jaltetro.lib.downloader.callback.MultiDownloaderCallBack
import com.jaltetro.lib.downloader.exception.DownloaderSpeedException
import com.jaltetro.lib.downloader.exception.FileIntegrityException
import com.jaltetro.lib.downloader.exception.HttpException
import com.jaltetro.lib.downloader.exception.WriteFileException
import com.jaltetro.lib.downloader.ktx.single.isRetry
import com.jaltetro.lib.filecheck.FileIntegrityCheckV2
import com.jaltetro.lib.filecheck.bean.CheckResult
import com.jaltetro.lib.filecheck.cksum.CRC64
import com.jaltetro.lib.filecheck.cksum.CheckCRC64DownloadInputStream
import com.jaltetro.lib.filecheck.ktx.long2UnsignedLongString
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

object OkHttpDownloadEngine : BaseDownloader(){
    /**
     * Upper bound on resubscriptions passed to retry; speed exceptions are retried within this
     * bound only, other errors are capped earlier by retryNotSpeedTimes.
     */
    private const val retryTimes = 100L
    /**
     * retryCount is incremented before the comparison, so retryable non-speed errors are
     * resubscribed on counts 1 and 2 and the third one ends the file.
     */
    private const val retryNotSpeedTimes = 3
    /**
     * Period of the shared progress timer and the throttle window for per-file progress.
     */
    private const val CALLBACK_SPEED_DURATION = 600L
    /**
     * Milliseconds passed to hasTimeout when the timer checks a file's stream for a stall.
     */
    private const val TIMEOUT_SPEED_DURATION = 2300L
    /**
     * Also sizes the download pool and the zip buffer below.
     */
    private val downloadThreadCount by lazy { defaultDownloadThreadCount() }
    /**
     * One timer serves all groups; startProcessCallBack creates a new one when this is null or
     * disposed.
     */
    private var progressDispatcher: Disposable? = null
    /**
     * Keyed by group taskId; holds the zip subscription and every per-file progress subscription
     * so taskFinish can dispose them together.
     */
    private val downloadDisposable = ConcurrentHashMap<String, CompositeDisposable>()

    /**
     * Keyed by file taskId, each inner map goes from a millisecond timestamp to the bytes reported
     * then; filled by addReceiveToData and read by calculationDownloadSpeed.
     */
    private val receiveData = ConcurrentHashMap<String, ConcurrentHashMap<Long, Long>>()
    /**
     * Keyed by file taskId with the stream currently being read, used by the stall check.
     */
    private val inputStreamInfo = ConcurrentHashMap<String, DownloaderIsInfo>()

    /**
     * Latest Call per file taskId, so stopDownload can cancel requests in flight.
     */
    private val requestMap = ConcurrentHashMap<String, Call>()
    /**
     * Aggregated progress per group taskId, written by the progress subscribers and read by the
     * timer and downloadEnd.
     */
    private val taskProgressMap = ConcurrentHashMap<String, OkHttpDownloaderProcess>()
    /**
     * A group counts as active while its taskId is a key here.
     */
    private val taskMap = ConcurrentHashMap<String, Pair<MultiDownloaderConfig, MultiDownloaderCallBack>>()
    /**
     * File tasks subscribe on this pool, so at most downloadThreadCount files download at the same
     * time.
     */
    private val downloadScheduler = Schedulers.from(Executors.newFixedThreadPool(downloadThreadCount))

    /**
     * Returns true if any file of the new config shares its target with a file of an active group;
     * files repeated within the new config itself are not compared with each other.
     */
    override fun checkDownloadQueue(multiDownloaderConfig: MultiDownloaderConfig): Boolean {
        val list = mutableMapOf<String, DownloaderConfig>()
        taskMap.forEach { task ->
            task.value.first.tasks.forEach {
                // Key is the plain concatenation, e.g. parentFile "a/b" and fileName "c" give
                // "a/bc".
                list["${it.parentFile}${it.fileName}"] = it
            }
        }
        multiDownloaderConfig.tasks.forEach {
            list["${it.parentFile}${it.fileName}"]?.let {
                // Non-local return leaves checkDownloadQueue at the first match.
                return true
            }
        }
        return false
    }

    override fun multiDownload(multiDownloaderConfig: MultiDownloaderConfig, multiDownloaderCallBack: MultiDownloaderCallBack) {
        // Registered before the timer starts so its first tick already sees this group.
        taskMap[multiDownloaderConfig.taskId] = Pair(multiDownloaderConfig, multiDownloaderCallBack)
        startProcessCallBack()
        // Seeded with a zero entry per file so the average in getTotalProgress always divides by
        // the full file count, e.g. two files with one at 0.5 give 0.25.
        val progressMap = ConcurrentHashMap<String, OkHttpDownloaderProcess>()

        multiDownloaderConfig.tasks.forEach {
            progressMap[it.taskId] = OkHttpDownloaderProcess(it.taskId, 0L, 0L, 0.0)
        }

        val taskArray = multiDownloaderConfig.tasks.map { downloadConfig ->
            // 每个下载任务使用独立的进度发射器
            val subscriber = subscribeProcess(multiDownloaderConfig.taskId, multiDownloaderCallBack, progressMap)
            // Captured by the retry lambda, so the count survives resubscriptions of the same
            // file.
            var retryCount = 0
            makeDownloadTask(downloadConfig, subscriber)
                    .retry(retryTimes) {
                        LogUtils.d(">>>>> 下载重试: $it")
                        // Speed exceptions do not touch retryCount.
                        if (it is DownloaderSpeedException){
                            return@retry true
                        }
                        retryCount++
                        it.isRetry() && retryCount < retryNotSpeedTimes
                    }
                    .onErrorResumeNext { t: Throwable ->
                        downloadConfig.err(t)
                        // After retries run out the error is stored on the config and turned into
                        // a normal value, so one failed file does not end the zip for the others.
                        Observable.just(downloadConfig)
                    }
                    .doOnNext {
                        // Runs once per file and picks singleSuccess or singleFail from the
                        // config's isSuccess.
                        singleDownloadEnd(downloadConfig, multiDownloaderCallBack)
                    }
                    .doOnError { t ->
                        downloadConfig.err(t)
                        singleDownloadEnd(downloadConfig, multiDownloaderCallBack)
                    }
                    .subscribeOn(downloadScheduler)
        }
        multiDownloaderCallBack.onStart()
        // Emits only after every file has emitted once; with delayError false an error from any
        // source would end the zip at once.
        val subscribe = Observable.zipArray({ it }, false, downloadThreadCount, *taskArray.toTypedArray())
                .subscribe({
                    // Also the normal completion path: downloadEnd sorts files by isSuccess, and
                    // this exception only reaches globalFail when some file failed.
                    downloadEnd(multiDownloaderConfig, multiDownloaderCallBack, Exception("下载失败"))
                }, {
                    downloadEnd(multiDownloaderConfig, multiDownloaderCallBack, it)
                })
        // Lets taskFinish and stopDownload dispose the zip.
        addDisposable(multiDownloaderConfig.taskId, subscribe)
    }

    private fun singleDownloadEnd(downloaderConfig: DownloaderConfig, multiDownloaderCallBack: MultiDownloaderCallBack) {
        if (downloaderConfig.isSuccess) {
            multiDownloaderCallBack.singleSuccess(downloaderConfig.taskId, downloaderConfig)
        } else {
            multiDownloaderCallBack.singleFail(downloaderConfig.taskId, DownloaderException(downloaderConfig.taskId, downloaderConfig.downLoaderUrl, downloaderConfig.err))
        }
    }

    /**
     * Splits the files by isSuccess, tears the group down, then reports either a final 100%
     * progress plus globalSuccess or globalFail with both lists.
     */
    private fun downloadEnd(multiDownloaderConfig: MultiDownloaderConfig, multiDownloaderCallBack: MultiDownloaderCallBack, throwable: Throwable) {
        val failList = mutableListOf<DownloaderConfig>()
        val successList = mutableListOf<DownloaderConfig>()
        for (downloadConfig in multiDownloaderConfig.tasks) {
            if (downloadConfig.isSuccess) {
                successList.add(downloadConfig)
            } else {
                failList.add(downloadConfig)
            }
        }
        LogUtils.d(">>>>>>  taskFinish")
        val taskId = multiDownloaderConfig.taskId
        // Read before taskFinish, which removes this entry; with no progress recorded the final
        // report uses 0 sizes.
        val globalProcess = taskProgressMap[taskId]
        taskFinish(taskId)
        if (failList.isEmpty()) {
            //如果全部成功，上报进度100%
            multiDownloaderCallBack.globalProcess(taskId, globalProcess?.currentSize ?: 0L, globalProcess?.totalSize ?: 0L, 1.0, 0L)
            LogUtils.d(">>>>>>  globalSuccess: taskId: ${multiDownloaderConfig.taskId}")
            multiDownloaderCallBack.globalSuccess(taskId, successList)
        } else {
            multiDownloaderCallBack.globalFail(taskId, MultiDownloaderException(throwable), successList, failList)
        }
    }

    /**
     * Work runs in map at subscription time on the pool, so each retry repeats the whole pipeline,
     * including the existence check and a new request. A file already complete on disk skips the
     * network and reports 1 of 1.
     */
    private fun makeDownloadTask(downloaderConfig: DownloaderConfig, subscriber: FlowableEmitter<OkHttpDownloaderProcess>?): Observable<DownloaderConfig> {
        return Observable.just(downloaderConfig)
                .map {
                    if (checkExists(it)) {
                        val okHttpDownloaderProcess = OkHttpDownloaderProcess(downloaderConfig.taskId, 1, 1, 1.0)
                        subscriber?.onNext(okHttpDownloaderProcess)
                        downloaderConfig.success()
                        return@map downloaderConfig
                    }
                    val response = makeNetworkTask(downloaderConfig)
                    val tempConfig = makeSaveTask(response, downloaderConfig, subscriber)
                    // Reached only if makeSaveTask returns; any exception goes to the retry logic
                    // instead.
                    downloaderConfig.success()
                    tempConfig
                }
    }


    /**
     * 判断文件是否存在,
     *
     * 1. 判断已下载数据库是否存在, 判断文件是否存在
     * 2. 判断文件完整性
     */
    private fun checkExists(downloaderConfig: DownloaderConfig):Boolean{
        // With no repository findDownload is null and the method returns false.
        val downloadedInfoRepository = DownloaderManager.getDownloadedInfoRepository()
        val findDownload = downloadedInfoRepository?.findDownloadedInfoByUrl(
                downloaderConfig.downLoaderUrl, downloaderConfig.parentFile, downloaderConfig.fileName)
        val file = File(downloaderConfig.parentFile, downloaderConfig.fileName)
        val exists = file.exists()
        val startTime = System.currentTimeMillis()
        if (exists){
            // Only a thrown exception counts as failure here; it deletes the file so a fresh
            // download starts, while the returned check result is only logged.
            try {
                val checkFile = checkFile(downloaderConfig.downLoaderUrl, file)
                LogUtils.d(">>> 文件校验 >>>> CheckResult: $checkFile")
            }catch (ex:Exception){
                file.delete()
                return false
            }
        }
        LogUtils.d(">>> 文件校验 >>>> checkExists 是否存在: $exists" +
                "  耗时: ${System.currentTimeMillis() - startTime}")
        // Needs a record, status 1 (set in makeSaveTask after the temp write) and the file on
        // disk.
        val checkExists = null != findDownload && findDownload.status == 1 && exists
        return checkExists
    }

    /**
     * Flowable.create runs its lambda during the synchronous subscribe below, so the emitter is
     * set before it is returned. LATEST backpressure plus throttleLatest keeps at most one
     * progress value per 600 ms, the newest. Each value is sent to singleProcess, stored in
     * progressMap and folded into taskProgressMap.
     */
    private fun subscribeProcess(taskId: String, multiDownloaderCallBack: MultiDownloaderCallBack, progressMap: ConcurrentHashMap<String, OkHttpDownloaderProcess>): FlowableEmitter<OkHttpDownloaderProcess>?{
        var subscriber: FlowableEmitter<OkHttpDownloaderProcess>? = null
        val disposable = Flowable.create<OkHttpDownloaderProcess>({ emitter -> subscriber = emitter }, BackpressureStrategy.LATEST)
                .throttleLatest(CALLBACK_SPEED_DURATION, TimeUnit.MILLISECONDS)
                .map {
                    multiDownloaderCallBack.singleProcess(it.taskId, it.currentSize, it.totalSize, it.per)
                    it
                }
                .subscribe {
                    progressMap[it.taskId] = it
                    val globalProcess = getTotalProgress(taskId, progressMap)
                    taskProgressMap[taskId] = globalProcess
                }
        addDisposable(taskId, disposable)
        return subscriber
    }

    /**
     * Get-or-create for the group's CompositeDisposable, then stores it back.
     */
    private  fun addDisposable(taskId: String, disposable: Disposable){
        val compositeDisposable = downloadDisposable[taskId] ?: CompositeDisposable()
        compositeDisposable.add(disposable)
        downloadDisposable[taskId] = compositeDisposable
    }

    /**
     * clear disposes the group's subscriptions but keeps the container in downloadDisposable until
     * clearCacheDate.
     */
    private fun taskFinish(taskId: String) {
        downloadDisposable[taskId]?.clear()

        if (taskMap.containsKey(taskId)) {
            //receiveData内部控制，数据可能会一直存在，统一在最后调用clearCacheDate() 清理。 这里只移除子taskId
            taskMap[taskId]?.first?.tasks?.forEach {
                receiveData.remove(it.taskId)
            }
            taskMap.remove(taskId)
            taskProgressMap.remove(taskId)
            inputStreamInfo.remove(taskId)
        }

        // Once the last group is gone the timer stops and every shared map is wiped.
        if (taskMap.isEmpty()) {
            LogUtils.d(">>>>>>  progressDispatcher")
            progressDispatcher?.dispose()
            progressDispatcher = null
            clearCacheDate()
        }
    }

    private fun clearCacheDate() {
        downloadDisposable.clear()
        receiveData.clear()

        //正常情况下 此时 taskMap 已为空数据
        requestMap.clear()
        inputStreamInfo.clear()
        taskMap.clear()
        taskProgressMap.clear()
    }

    /**
     * Group progress is the mean of per-file fractions plus sums of the sizes, e.g. files at
     * 100/100 (1.0) and 0/300 (0.0) give per 0.5, current 100, total 400.
     */
    fun  getTotalProgress(taskId: String, progressMap: ConcurrentHashMap<String, OkHttpDownloaderProcess>): OkHttpDownloaderProcess {
        //计算总进度
        if (progressMap.values.isEmpty()) {
            return OkHttpDownloaderProcess("", 0, 0, 0.0)
        }

        val totalProgress = progressMap.values.map { it.per }.reduce { total, per -> total + per }
        val allProgress = totalProgress / progressMap.values.size
        //计算总长度
        val currentSize = progressMap.values.map { it.currentSize }.reduce { total, total1 -> total + total1 }
        val totalSize = progressMap.values.map { it.totalSize }.reduce { total, total1 -> total + total1 }
        val globalProcess = OkHttpDownloaderProcess(taskId, currentSize, totalSize, allProgress)
        return globalProcess
    }

    override fun stopAllDownload(){
        stopPreDownloadTasks()
        // Calls stopDownload for each active group.
        taskMap.forEach {
            stopDownload(it.key)
        }
    }

    /**
     * Subscribed without a scheduler, so it runs synchronously on the caller's thread. It cancels
     * the group's calls, then tears the group down.
     */
    override fun stopDownload(taskId: String){
        Observable.create<Boolean> {
            if (!taskMap.containsKey(taskId)){
                it.onNext(true)
            }
            // Works on a copy of requestMap and keeps only calls whose key is a file taskId of
            // this group.
            val downloadCallList = requestMap.toMutableMap().filter { entry ->
                taskMap[taskId]?.first?.tasks?.any { task ->
                    task.taskId == entry.key
                } ?: false
            }.map { entry ->
                entry.value
            }
            downloadCallList.forEach { call ->
                if (!call.isCanceled) {
                    call.cancel()
                }
            }
            taskFinish(taskId)
            it.onNext(true)
        }.subscribe()
    }

    /**
     * Sum over active groups of the bytes each received in the last second.
     */
    override fun getDownloadSpeed(): Long{
        if (taskMap.values.isEmpty()) {
            return 0L
        }
        return taskMap.values.map { getDownloadSpeed(it.first.taskId) }.reduce { sum, speed -> sum + speed }
    }

    override fun getDownloadSpeed(taskId: String): Long {
        return calculationDownloadSpeed(taskId)
    }

    /**
     * 进行网络请求
     */
    private fun makeNetworkTask(downloaderConfig: DownloaderConfig): Response {
        // The stored length and finished count let a request resume where the last one stopped.
        val downloadedInfoRepository = DownloaderManager.getDownloadedInfoRepository()
        val findDownload = downloadedInfoRepository?.findDownloadedInfoByUrl(
                downloaderConfig.downLoaderUrl, downloaderConfig.parentFile, downloaderConfig.fileName)
        val totalLength = findDownload?.length ?: 0L
        val finished = findDownload?.finished ?: 0L
        val request = Request.Builder()
                .header("Range", "bytes=$finished-") //"bytes=0-":"表示下载整个文件"
                .url(downloaderConfig.downLoaderUrl).build()
        val call = DownloaderManager.getDownloadOkHttpClient().newCall(request)
        requestMap[downloaderConfig.taskId] = call
        // Blocking call, run on a pool thread.
        val response = call.execute()
        if (!response.isSuccessful) {
            //下载异常,在继续下载的情况下 需要在此清除坏数据
            if (response.code == 416) {
                //清除坏数据
                clearBadData(downloaderConfig)
            }
            // A 416 means the requested range cannot be served, so the record and both files are
            // cleared and a retry starts at byte zero.
            val downloadException = "download fail url:${downloaderConfig.downLoaderUrl} message:${response.message} code:${response.code}"
            try {
                response.close()
            }catch (e: Exception) {
            }
            throw HttpException(downloadException, response.code)
        }
        val headers = response.headers
        LogUtils.d("Headers:$headers")
        // Length is stored only when no length was known yet; a missing or non-numeric header
        // stores 0.
        if (totalLength == 0L) {
            var contentLength = 0L
            try{
                contentLength = headers["content-length"]?.toLongOrNull() ?: 0L
            }catch (e: NumberFormatException) {
            }
            downloadedInfoRepository?.updateDownloadLength(downloaderConfig.downLoaderUrl,
                    downloaderConfig.parentFile, downloaderConfig.fileName,
                    contentLength)
        }
        return response
    }

    /**
     *  清空数据库和 文件
     */
    private fun clearBadData(downloadConfig: DownloaderConfig){
        // Without a repository nothing is cleared. Otherwise it deletes every record for the URL,
        // then the target and ".temp" files.
        val downloadedInfoRepository = DownloaderManager.getDownloadedInfoRepository() ?: return
        downloadedInfoRepository.deleteAllByUrls(arrayListOf(downloadConfig.downLoaderUrl))
        val targetFile = File(downloadConfig.parentFile, downloadConfig.fileName)
        FileUtils.delete(targetFile)
        val tempFile = File(downloadConfig.parentFile, downloadConfig.fileName + ".temp")
        FileUtils.delete(tempFile)
    }

    /**
     * 保存文件
     */
    private fun makeSaveTask(response: Response, downloaderConfig: DownloaderConfig, subscriber: FlowableEmitter<OkHttpDownloaderProcess>?): DownloaderConfig {
        val downloadedInfoRepository = DownloaderManager.getDownloadedInfoRepository()
        val findDownload = downloadedInfoRepository?.findDownloadedInfoByUrl(
                downloaderConfig.downLoaderUrl, downloaderConfig.parentFile, downloaderConfig.fileName)
        val totalLength = findDownload?.length ?: 0
        val finished = findDownload?.finished ?: 0
        val tempFile = File(downloaderConfig.parentFile, downloaderConfig.fileName + ".temp")
        val targetFile = File(downloaderConfig.parentFile, downloaderConfig.fileName)
        // The target is deleted first, while the temp file is kept (isDelete false) so a resumed
        // download can continue it.
        generateAndPretreatmentFile(targetFile)
        generateAndPretreatmentFile(tempFile,false)
        val body = response.body
        val headers = response.headers
        if (body == null) {
            throw IOException("获取网络数据失败")
        }
        val bodyInputStream = body.byteStream()
        var inputStream = DownloaderInputStream(bodyInputStream)

        // Registers this stream for stall detection, replacing any earlier entry; calls without a
        // stream only refresh the existing entry.
        updateDownloadIsInfo(downloaderConfig.taskId, inputStream)
        // Computes a CRC64 over the bytes as they pass through to the writer.
        var inputStreamCrc = CheckCRC64DownloadInputStream(inputStream, CRC64(), totalLength)
        val writeFileFromIS = IOUtils.writeFileFromIS(tempFile, inputStreamCrc, totalLength, finished, isDownloadListener(downloaderConfig, downloadedInfoRepository, subscriber))
        // Body is closed after writing whether or not the write succeeded.
        body.close()
        if (!writeFileFromIS) {
            throw WriteFileException("下载到 temp 文件时出错")
        }
        // Status 1 is stored before the integrity check, and it is the status checkExists looks
        // for.
        downloadedInfoRepository?.updateDownloadStatus(downloaderConfig.downLoaderUrl, downloaderConfig.parentFile, downloaderConfig.fileName, 1)
        //下载完成进行拷贝。 正常完成之后再一次上报100%的进度
        subscriber?.onNext(OkHttpDownloaderProcess(downloaderConfig.taskId, totalLength, totalLength, 1.0))
        // CRC rendered as an unsigned decimal string for the server-side comparison.
        val clientCRC64 = inputStreamCrc.getClientCRC64().long2UnsignedLongString()
        LogUtils.d(">>> crc64 >>>: $clientCRC64 ")
        // Throws FileIntegrityException on a mismatch, which reaches the retry logic with the temp
        // file still on disk.
        checkFile(downloaderConfig.downLoaderUrl, tempFile, clientCRC64)
        copyToFIle(tempFile, targetFile)
        return downloaderConfig
    }


    private fun updateDownloadIsInfo(taskId:String,ins: DownloaderInputStream? = null) {
        if (ins == null && inputStreamInfo.containsKey(taskId)) {
            inputStreamInfo[taskId]?.let {
                it.update()
            }
        } else {
            ins?.let {
                inputStreamInfo[taskId] = DownloaderIsInfo(it)
            }
        }
    }

    private fun checkDownloadIsTimeOut(taskId:String){
        // The entry is removed before timeout is called, so one stall triggers timeout once until
        // a new stream registers.
        if (inputStreamInfo.containsKey(taskId)) {
            inputStreamInfo[taskId]?.let {
                if (it.hasTimeout(TIMEOUT_SPEED_DURATION)) {
                    inputStreamInfo.remove(taskId)
                    it.timeout()
                }
            }
        }
    }

    /**
     * 拷贝temp文件到目标文件地址
     */
    private fun copyToFIle(tempFile: File, targetFile: File) {
        // Falls back to a rename within the same directory if the move fails; both failing raises
        // an IOException.
        if (!FileUtils.move(tempFile, targetFile) && !FileUtils.rename(tempFile, targetFile.name)) {
            throw IOException("拷贝temp文件时出错" + tempFile.absolutePath + "  :: " + targetFile.absolutePath)
        }
    }

    /**
     * 校验md5
     */
    private fun checkMd5(headers: Headers, file: File) {
        // A missing or blank Content-MD5 header skips the check.
        val md5 = headers["content-md5"]
        if (StringUtils.isTrimEmpty(md5)) {
            return
        }
        //计算本地生成的MD5
        val localMd5 = EncodeUtils.base64Encode2String(EncryptUtils.encryptMD5File(file))
        if (md5 != localMd5) {
            throw IOException("检测md5失败 local:$localMd5 : remote:$md5")
        }
    }

    /**
     * @url    下载地址
     * @file    temp文件
     * @crc64Code    本地计算的 CRC64 校验码
     * 校验文件完整性
     * 1. 检查 服务器 CRC64 校验码
     * 2. CRC64 校验失败时, 再根据下载地址校验文件
     */
    private fun checkFile(url: String, file: File, crc64Code: String = "") {
        val startTime = System.currentTimeMillis()
        // The URL-based check runs only when the CRC64 result is ERR; any other result passes.
        val crc64 = FileIntegrityCheckV2.integrityCheckWithCrc64(url, crc64Code)
        if (crc64 == CheckResult.ERR) {
            val withUrl = FileIntegrityCheckV2.integrityCheckWithUrl(url, file.absolutePath)
            if (withUrl == CheckResult.ERR) {
                throw FileIntegrityException()
            }
        }

        LogUtils.d(">>> checkFile >>> : true " + "耗时:" + (System.currentTimeMillis() - startTime))
    }


    /**
     * Records bytes under the current millisecond; entries stay until taskFinish removes the file
     * id or clearCacheDate runs.
     */
    internal fun addReceiveToData(taskId:String,updateSize:Long) {
        val mapOf = receiveData[taskId] ?: ConcurrentHashMap<Long, Long>()
        mapOf[System.currentTimeMillis()] = updateSize
        receiveData[taskId] = mapOf
    }

    private fun startProcessCallBack() {
        // Creates the timer only when none is running.
        if (progressDispatcher == null || (progressDispatcher?.isDisposed == true)) {
            // Ticks at once and then every 600 ms; work happens in doOnNext before throttleLatest,
            // so the throttle does not reduce the stall checks or reports.
            progressDispatcher = Observable.interval(0, CALLBACK_SPEED_DURATION, TimeUnit.MILLISECONDS)
                    .onErrorReturn { 1L }// Handle upstream error
                    .doOnNext {
                        // Iterates a snapshot so groups removed meanwhile do not disturb the loop.
                        taskMap.toList().forEach {
                            it.second.first.tasks.forEach {
                                checkDownloadIsTimeOut(it.taskId)
                            }
                            //上报总进度
                            callProcess(it.first)
                        }
                    }
                    .throttleLatest(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }

    /**
     * finish forces a reported fraction of 1.0; the method returns silently if the group has no
     * progress yet or is no longer active.
     */
    private fun callProcess(taskId: String, finish: Boolean = false) {
        val completionPer = if (finish) {
            1.0
        } else {
            null
        }
        val globalProcess = taskProgressMap[taskId] ?: return
        val multiDownloaderCallBack = taskMap[taskId]?.second ?: return
        LogUtils.d("callProcess>> 完成 $finish")
        //上报总进度
        multiDownloaderCallBack.globalProcess(taskId, globalProcess.currentSize, globalProcess.totalSize, completionPer
                ?: globalProcess.per, calculationDownloadSpeed(taskId))
    }

    /**
     * Sums bytes stamped within the last 1000 ms across the group's files, e.g. A with 4096 at
     * now-200 and 8192 at now-1500 plus B with 1024 at now-500 gives 5120.
     */
    private fun calculationDownloadSpeed(taskId:String): Long{
        if (!taskMap.containsKey(taskId)){
            return 0
        }
        val tasks = taskMap[taskId]?.first?.tasks ?: return 0
        if (tasks.isEmpty()) {
            return 0
        }

        val receiveList = tasks.map { receiveData[it.taskId] }.filterNotNull()
        if (receiveList.isEmpty()) {
            return 0
        }
        val expiration = System.currentTimeMillis() - 1000
        val receiveMap = receiveList.map { data ->
            if (data.isEmpty()) {
                return@map 0L
            }
            // Older entries count as 0 but stay in the map.
            return@map data.map { dt -> if (dt.key > expiration) dt.value else 0L }.reduce { total, size -> total + size }
        }
        if (receiveMap.isEmpty()) {
            return 0
        }
        val receiveMapTotal = receiveMap.reduce { total, size -> total + size }
        return receiveMapTotal
    }

    /**
     * Synchronized on the engine object so pool threads prepare files one at a time. It creates
     * missing parent directories and, when isDelete is true, deletes an existing file, throwing
     * IOException if either step fails.
     */
    @Synchronized
    private fun generateAndPretreatmentFile(file: File,isDelete: Boolean = true) {
        if (!file.parentFile.exists()) {
            val mkdirs = file.parentFile.mkdirs()
            if (!mkdirs) {
                throw IOException("创建下载文件父目录失败 " + file.parentFile.absolutePath)
            }
        }
        if (isDelete && file.exists()) {
            val delete = FileUtils.delete(file)
            if (!delete) {
                throw IOException("清除原有文件失败  " + file.absolutePath)
            }
        }
    }

}
