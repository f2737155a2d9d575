/*
 * Downloads one or more files over OkHttp inside RxJava streams and keeps a file already on disk
 * when its checksum still matches. A missing or changed file is written to a ".temp" sibling,
 * moved into place, and checked against checksums from the URL or the response headers.
 * multiDownload sorts a group's files and registers the group in taskMap. It starts one shared 16
 * ms poller and zips one observable per file, each holding its own progress emitter. Progress goes
 * from the emitters through progressMap and getTotalProgress into taskProgressMap, which the
 * poller reads. Finished or stopped groups are removed by taskFinish, and the last one to go stops
 * the poller and wipes every cache.
 */
package cn.ralneza.android.common.downloader.engine.okhttpdownloader

import android.net.Uri

import cn.ralneza.android.common.downloader.BaseDownloader
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.R
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.bean.ProgressModel
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.cache.ResourceChecksumInfoManager
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.android.common.downloader.database.DownloadedInfo
import cn.ralneza.android.common.downloader.database.DownloadedInfoRepository
import cn.ralneza.android.core.base.util.ktx.getCrc64UnsignedStringNew
import cn.ralneza.android.core.base.util.ktx.getMd5Base64String
import cn.ralneza.android.core.base.util.ktx.getMd5HexString

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

object OkHttpDownloadEngine : BaseDownloader() {
    /**
     * Shared polling subscription created by startProcessCallBack; taskFinish disposes it and sets
     * it to null once taskMap is empty, so the next multiDownload starts a new one.
     */
    private var progressDispatcher: Disposable? = null

    /**
     * Keyed by group taskId; holds the group's zip subscription and every per-file progress
     * subscription, so clearing one entry cancels the whole group.
     */
    private var downloadDisposable = ConcurrentHashMap<String, CompositeDisposable>()
    /**
     * Keyed by file taskId, mapping a millisecond timestamp to a byte count; two updates in the
     * same millisecond share a key, so the later value replaces the earlier one.
     */
    private var receiveData = ConcurrentHashMap<String, ConcurrentHashMap<Long, Long>>()

    /**
     * Keyed by file taskId and holding the newest OkHttp Call for that file, either the HEAD check
     * or the GET download; stopDownload looks calls up here to cancel them.
     */
    private val requestMap = ConcurrentHashMap<String, Call>()
    /**
     * Aggregated progress per group, written by the progress subscriber in subscribeProcess and
     * read by callProcess; a group has no entry until its first file reports.
     */
    private val taskProgressMap = ConcurrentHashMap<String, OkHttpDownloaderProcess>()//任务Id,进度

    /**
     * Active groups with their config and callback; whether this map is empty decides whether
     * taskFinish tears down the poller and all caches.
     */
    private val taskMap = ConcurrentHashMap<String, Pair<MultiDownloaderConfig, MultiDownloaderCallBack>>()
    override fun multiDownload(
        multiDownloaderConfig: MultiDownloaderConfig,
        multiDownloaderCallBack: MultiDownloaderCallBack,
        progressModel: ProgressModel, totalSize: Long
    ) {
        //按照是否有本地资源文件重新排序
        multiDownloaderConfig.tasks = sortTasks(multiDownloaderConfig.tasks)
        // Registering before the poller starts lets callProcess and stopDownload find the group as
        // soon as it exists.
        taskMap[multiDownloaderConfig.taskId] = Pair(multiDownloaderConfig, multiDownloaderCallBack)

        //开启进度回调
        startProcessCallBack()

        //初始化进度
        val progressMap = ConcurrentHashMap<String, OkHttpDownloaderProcess>()
        // Every file starts at per 0.0, so the group average counts files not yet started; with 4
        // files and one finished, the average is 0.25.
        multiDownloaderConfig.tasks.forEach {
            progressMap[it.taskId] = OkHttpDownloaderProcess(it.taskId, 0L, 0L, 0.0)
        }
        //执行下载任务  返回进度回调的subscriber
        val taskList = multiDownloaderConfig.tasks.map {
            // Each file gets its own progress Flowable and emitter, but all of them write into the
            // same progressMap, so the aggregate covers the whole group.
            makeDownloadTask(
                it,
                subscribeProcess(
                    multiDownloaderConfig.taskId,
                    multiDownloaderCallBack,
                    progressMap,
                    totalSize,
                    progressModel
                )
            )
                .doOnNext {
                    // The row is written before singleSuccess, which includes files accepted by
                    // checkExists without downloading, so checkExists can later skip hashing them.
                    insert(listOf(it))
                    multiDownloaderCallBack.singleSuccess(it.taskId)
                }
                .doOnError { error ->
                    multiDownloaderCallBack.singleFail(DownloaderException(it.taskId, it.downLoaderUrl, error))
                }
                .subscribeOn(sc)
        }
        // zip emits only after every file observable has produced its single item; because
        // delayError is false, the first failing file ends the group through the error branch.
        val disposable = Observable.zipArray({ it }, false, downloadThreadCount, *taskList.toTypedArray())
            .subscribe({
                // Must run before taskFinish, which removes the taskProgressMap entry that
                // callProcess needs; finish forces the reported per to 1.0.
                callProcess(multiDownloaderConfig.taskId, true)
                taskFinish(multiDownloaderConfig.taskId)
                multiDownloaderCallBack.globalSuccess(multiDownloaderConfig.tasks.map { it.taskId })
            }, { error ->
                multiDownloaderCallBack.globalFail(MultiDownloaderException(error))
                taskFinish(multiDownloaderConfig.taskId)
            })
        // Stored under the group id so that taskFinish and stopDownload can cancel it.
        addDisposable(multiDownloaderConfig.taskId, disposable)
    }

    override fun download(downloaderConfig: DownloaderConfig, downloaderCallBack: DownloaderCallBack) {
        downloaderCallBack.start()
        val multiDownloaderConfig = MultiDownloaderConfig(
            tasks = listOf<IDownloadConfig>(downloaderConfig)
        )
        // AMOUNT mode is required because getTotalProgress throws for TOTAL; a totalSize of 0
        // means the aggregate reports 0 as its total.
        multiDownload(
            multiDownloaderConfig,
            DownloadCallBackAdapter(downloaderCallBack, downloaderConfig),
            ProgressModel.AMOUNT,
            0L
        )
    }

    /**
     * 重新排序资源，把本地有文件的资源移到数组前端
     */
    private fun sortTasks(tasks: List<IDownloadConfig>): MutableList<IDownloadConfig> {
        // Two passes give a stable partition; [a(missing), b(present), c(missing)] becomes [b, a,
        // c].
        val noLocalList = mutableListOf<IDownloadConfig>()
        tasks.map {
            if (File(it.parentFile, it.fileName).exists().not()) {
                noLocalList.add(it)
            }
        }

        val hasLocalList = mutableListOf<IDownloadConfig>()
        tasks.map {
            if (File(it.parentFile, it.fileName).exists()) {
                hasLocalList.add(it)
            }
        }

        return listOf(hasLocalList, noLocalList).flatten().toMutableList()
    }

    /**
     * 下载
     *
     * @param subscriber
     * @param downloaderConfig
     * @return
     */
    private fun makeDownloadTask(
        downloaderConfig: IDownloadConfig,
        subscriber: FlowableEmitter<OkHttpDownloaderProcess>?
    ): Observable<IDownloadConfig> {
        // The work runs lazily inside map on whatever thread subscribes, and an IOException from
        // the network or save step becomes this observable's error.
        return Observable.just(downloaderConfig)
            .map {
                if (checkExists(it)) {
                    // A file that needs no download reports per 1.0 with size 0, so it adds
                    // nothing to the group's summed currentSize.
                    val process = OkHttpDownloaderProcess(downloaderConfig.taskId, 0, 0, 1.0)
                    subscriber?.onNext(process)
                    downloaderConfig
                } else {
                    //没下载过，就去后台下载
                    makeSaveTask(makeNetworkTask(it), downloaderConfig, subscriber)
                }
            }
    }

    /**
     * 检查资源
     */
    private fun checkExists(downloaderConfig: IDownloadConfig): Boolean {
        // The list is reloaded from the database on each call and holds the keys recorded since
        // DownloaderManager.launchTime, including rows written by insert.
        var list = mutableListOf<String>()
        //App启动后 检查资源无异常的文件taskId 记录到数据库 如果数据库有了 证明App启动后已经检查过该文件了 就不需要继续校验了
        DownloadedInfoRepository.getInstance(Utils.getApp())
            .findAfterLaunchTime(DownloaderManager.launchTime).forEach { list.add(it.key) }
        val existFile = File(
            downloaderConfig.parentFile,
            downloaderConfig.fileName
        )
        //检查本地缓存与数据库缓存中有无缓存记录
        return if (existFile.exists()) {
            // A file whose name contains the literal "cocos_game_script.zip", or one not yet
            // recorded since launch, is hashed again; a recorded file is accepted without hashing.
            if (downloaderConfig.fileName.contains("cocos_game_script.zip")
                || !list.contains(downloaderConfig.taskId)
            ) {
                // Checksums from the URL take priority; the block runs only when the URL has none,
                // trying the locally cached MD5 values first and then a HEAD request.
                return checkExistFileIsSame(existFile, downloaderConfig.downLoaderUrl) {
                    //先对比本地记录的md5值，不一致再请求下载链接获取远程文件校验值进行对比
                    val isMd5HexSame =
                        ResourceChecksumInfoManager.INSTANCE.getUrlMd5Hex(downloaderConfig.downLoaderUrl) == existFile.getMd5HexString()
                    val isMd5Base64Same =
                        ResourceChecksumInfoManager.INSTANCE.getUrlMd5Base64(downloaderConfig.downLoaderUrl) == existFile.getMd5Base64String()
                    if (isMd5HexSame || isMd5Base64Same) {
                        true
                    } else {
                        requestRemoteMd5AndCheckIsSameWithLocal(
                            downloaderConfig.taskId,
                            existFile,
                            downloaderConfig.downLoaderUrl
                        )
                    }
                }
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Sends a HEAD request and compares the checksum headers with the local file; the call is
     * stored in requestMap so that stopDownload can cancel it.
     */
    internal fun requestRemoteMd5AndCheckIsSameWithLocal(
        taskId: String,
        localExistFile: File,
        downloadUrl: String
    ): Boolean {
        var serverMd5: String? = null
        var serverCrc: String? = null
        try {
            val request = Request.Builder().head().url(downloadUrl).build()

            val call = DownloaderManager.downloadOkHttpClient.newCall(request)
            requestMap[taskId] = call
            val response = call.execute()
            serverMd5 = response.headers["content-md5"]
            serverCrc = response.headers["x-oss-hash-crc64ecma"]
        } catch (e: Throwable) {
            // Any failure leaves both header values null, and the next check then treats the file
            // as matching.
            e.printStackTrace()
        }
        if (serverMd5.isNullOrEmpty() && serverCrc.isNullOrEmpty()) {
            return true
        }
        // content-md5 holds a Base64 digest, so it is compared in Base64 mode rather than as hex.
        if (!serverMd5.isNullOrBlank() && checkMd5IsSame(serverMd5, localExistFile, false)) {
            return true
        }
        val md5 = serverCrc
        // The CRC header is used only when the MD5 header is missing or doesn't match; if neither
        // matches, the result is false and a new download follows.
        if (!md5.isNullOrBlank() && checkCrcIsSame(md5, localExistFile)) {
            return true
        }
        return false
    }

    /**
     * 返回 进度回调的subscriber
     */
    private fun subscribeProcess(
        taskId: String,
        multiDownloaderCallBack: MultiDownloaderCallBack,
        progressMap: ConcurrentHashMap<String, OkHttpDownloaderProcess>,
        totalSize: Long,
        progressModel: ProgressModel
    ): FlowableEmitter<OkHttpDownloaderProcess>? {
        // Flowable.create calls the lambda when subscribe runs below, before this method returns,
        // so the emitter is already set when it is returned.
        var progressCallBackSubscriber: FlowableEmitter<OkHttpDownloaderProcess>? = null
        // 创建进度流，订阅时保存其发射器
        Flowable.create<OkHttpDownloaderProcess>(
            { e -> progressCallBackSubscriber = e },
            BackpressureStrategy.LATEST
        )
            .throttleLatest(16, TimeUnit.MILLISECONDS)
            .map {
                // LATEST backpressure together with a 16 ms throttleLatest means callbacks get at
                // most about one update per window, always the newest one.
                multiDownloaderCallBack.singleProcess(
                    it.taskId,
                    it.currentSize,
                    it.totalSize,
                    it.per
                )
                it
            }
            .subscribe {
                // Each file replaces only its own slot, and the group aggregate is recomputed from
                // every slot on each update.
                progressMap[it.taskId] = it
                val totalProgress = getTotalProgress(taskId, progressMap, totalSize, progressModel)
                taskProgressMap[taskId] = totalProgress
            }
            .run {
                addDisposable(taskId, this)
            }
        return progressCallBackSubscriber
    }

    private fun addDisposable(taskId: String, disposable: Disposable) {
        var compositeDisposable = downloadDisposable[taskId]
        // Creates the composite the first time a group adds a disposable;
        // CompositeDisposable.clear disposes the contents but leaves the composite usable.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable.add(disposable)
        downloadDisposable[taskId] = compositeDisposable!!
    }

    private fun insert(list: List<IDownloadConfig>) {
        list.map {
            // One row per file, holding its absolute path and the current time, so
            // findAfterLaunchTime returns it later; nothing is written when
            // downloadedInfoRepository is null.
            DownloadedInfo(
                it.taskId,
                File(it.parentFile, it.fileName).absolutePath,
                System.currentTimeMillis()
            )
        }.run {
            DownloaderManager.downloadedInfoRepository?.insertLastDownloadInfoList(this)
        }
    }

    private fun taskFinish(taskId: String) {
        // Clearing first cancels the zip and progress streams, so no further callbacks reach the
        // group's callback.
        downloadDisposable[taskId]?.clear()
        if (taskMap.containsKey(taskId)) {
            taskMap.get(taskId)?.first?.tasks?.forEach {
                receiveData.remove(it.taskId)
            }
            taskMap.remove(taskId)
            taskProgressMap.remove(taskId)
        }

        // Other groups still rely on the poller and the shared maps, so they are kept until the
        // last group finishes.
        if (!taskMap.isEmpty()) return

        if (progressDispatcher != null) {
            progressDispatcher?.dispose()
        }
        progressDispatcher = null

        clearCacheDate()
    }

    private fun clearCacheDate() {
        // Also drops every requestMap entry, which per-group cleanup leaves alone.
        downloadDisposable.clear()

        receiveData.clear()
        requestMap.clear()

        taskMap.clear()
        taskProgressMap.clear()
    }

    /**
     * 获取进度信息   为了精确计算 细化计算模式
     */
    fun getTotalProgress(
        taskId: String,
        progressMap: ConcurrentHashMap<String, OkHttpDownloaderProcess>,
        totalSize: Long,
        progressModel: ProgressModel
    ): OkHttpDownloaderProcess {
        // Only ProgressModel.AMOUNT is handled.
        if (progressModel == ProgressModel.TOTAL) {
            throw Exception("not impl")
        }

        if (progressMap.values.isEmpty()) {
            return OkHttpDownloaderProcess("", 0, 0, 0.0)
        }

        // Example: per values 1.0, 0.5 and 0.0 with currentSize 0, 500 and 0 give avgPer 0.5 and
        // sumTotal 500, reported against the totalSize passed in.
        val per: Double = progressMap.values.map { it.per }.reduce { acc, d -> acc + d }
        val avgPer = per / progressMap.values.size

        val sumTotal = progressMap.values.map { it.currentSize }.reduce { acc, d -> acc + d }
        return OkHttpDownloaderProcess(
            taskId,
            sumTotal,
            totalSize,
            avgPer
        )
    }

    override fun stopAllDownload() {
        // stopDownload works asynchronously and removes keys, and iterating a ConcurrentHashMap
        // key set while that happens doesn't throw.
        taskMap.keys.forEach {
            stopDownload(it)
        }
    }

    /**
     *  停止下载taskId下载任务
     */
    override fun stopDownload(taskId: String) {
        // Runs on the io scheduler; the early onNext doesn't leave the block, so for an unknown id
        // taskFinish still runs and can wipe all caches when no group remains.
        Observable.create<Boolean> {
            if (!taskMap.containsKey(taskId)) {
                it.onNext(true)
            }
            // Picks out this group's calls by matching its file taskIds with requestMap keys;
            // cancelling makes a blocked execute or body read throw on its worker thread.
            val call: MutableMap<String, Call> = mutableMapOf()
            requestMap.map { item ->
                taskMap.get(taskId)?.first?.tasks?.forEach {
                    if (it.taskId == item.key) {
                        call[item.key] = item.value
                    }
                }
            }
            call.values.map { item -> if (!item.isCanceled()) item.cancel() }
            taskFinish(taskId)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     *  下载速度 为所有任务下载速度之和
     */
    override fun getDownloadSpeed(): Long {
        if (taskMap.values.isEmpty()) {
            return 0L
        }

        // Sums the per-group speeds, each worked out by calculationDownloadSpeed.
        return taskMap.values.map {
            getDownloadSpeed(it.first.taskId)
        }.reduce { acc, i ->
            acc + i
        }
    }

    override fun getDownloadSpeed(taskId: String): Long {
        return calculationDownloadSpeed(taskId)
    }

    /**
     * 创建下载请求
     *
     * @param downloaderConfig
     * @return
     */
    @Throws(IOException::class)
    private fun makeNetworkTask(downloaderConfig: IDownloadConfig): Response {
        // The call is registered before the blocking execute so that stopDownload can cancel it
        // mid-transfer; the response comes back open, and makeSaveTask closes its body.
        val request = Request.Builder().url(downloaderConfig.downLoaderUrl).build()
        val call = DownloaderManager.downloadOkHttpClient.newCall(request)
        requestMap[downloaderConfig.taskId] = call
        val response = call.execute()
        // A response outside the 2xx range becomes an IOException that carries the URL, message
        // and code.
        if (!response.isSuccessful) {
            throw IOException("download fail url:${downloaderConfig.downLoaderUrl} message:${response.message} code:${response.code}")
        }
        return response
    }

    /**
     * 保存任务
     *
     * @param response  okHttp返回结果
     * @param downloaderConfig 下载配置
     * @param progressCallBackSubscriber 进度回调
     * @return
     */
    @Throws(IOException::class)
    private fun makeSaveTask(
        response: Response,
        downloaderConfig: IDownloadConfig,
        progressCallBackSubscriber: FlowableEmitter<OkHttpDownloaderProcess>?
    ): IDownloadConfig {
        val tempFile =
            File(downloaderConfig.parentFile, "${downloaderConfig.fileName}.temp")
        val targetFile = File(downloaderConfig.parentFile, downloaderConfig.fileName)
        // Deleting the existing target up front means a failed download leaves no stale file, so
        // checkExists returns false next time.
        targetFile.generateAndPretreatmentFile()
        tempFile.generateAndPretreatmentFile()
        val body = response.body
        val headers = response.headers
        val md5Head = headers["content-md5"]
        val crcHead = headers["x-oss-hash-crc64ecma"]

        if (body == null) {
            throw IOException(Utils.getApp().getString(R.string.get_network_data_fail))
        }

        var contentLength = 0L
        try {
            val contentLengthStr = headers["content-length"]
            // A missing or non-numeric header leaves the length at 0, and the final progress
            // report is then 0 of 0 at per 1.0.
            contentLength = contentLengthStr?.toLongOrNull() ?: 0L
        } catch (e: NumberFormatException) {
        }

        val writeFileFromIS =
            IOUtils.writeFileFromIS(
                tempFile, body.byteStream(), contentLength, DownloadProgressListener(downloaderConfig, progressCallBackSubscriber)
            )
        body.close()
        if (!writeFileFromIS) {
            throw IOException(Utils.getApp().getString(R.string.download_to_temp_file_fail))
        }
        progressCallBackSubscriber?.onNext(
            OkHttpDownloaderProcess(
                downloaderConfig.taskId,
                contentLength,
                contentLength,
                1.0
            )
        )
        copyToFIle(tempFile, targetFile)
        // OkHttp's response.request is the last request after redirects, so checksumV2 is read
        // from the final URL.
        val requestUrl = response.request.url.toUrl().toString()
        val checkFileIsSameFilter = checkExistFileIsSame(targetFile, requestUrl) {
            // With no checksum header at all, the file is accepted as is.
            if (md5Head.isNullOrEmpty() && crcHead.isNullOrEmpty()) {
                true
            } else if (!md5Head.isNullOrBlank() && checkMd5IsSame(md5Head, targetFile, false)) {
                true
            } else {
                !crcHead.isNullOrBlank() && checkCrcIsSame(crcHead, targetFile)
            }
        }
        if (!checkFileIsSameFilter) {
            // A mismatching file is deleted so the next attempt downloads it again instead of
            // trusting it.
            targetFile.delete()
            throw IOException(Utils.getApp().getString(R.string.check_md5_fail))
        }

        return downloaderConfig
    }

    private fun copyToFIle(tempFile: File, targetFile: File) {
        // Falls back to renaming within the temp file's directory; both files share parentFile, so
        // the result is the same path, and the error reports free space.
        if (!FileUtils.move(tempFile, targetFile)) {
            if (!FileUtils.rename(tempFile, targetFile.name)) {
                throw IOException(
                    Utils.getApp().getString(R.string.copy_temp_file_error) + "${tempFile.absolutePath}  :: ${targetFile.absolutePath} ::  ${tempFile.parentFile.freeSpace}"
                )
            }
        }
    }

    /**
     * 是否下载过相同的文件
     */
    private fun checkExistFileIsSame(
        localExistFile: File,
        downloadUrl: String,
        nextCheckBlock: () -> Boolean
    ): Boolean {
        // URL CRC takes priority over URL MD5, and an MD5 from the URL is compared as hex through
        // the default isCompareHex.
        var targetIsSame = false
        val crcAndMd5FromUrl = getCrcAndMd5FromUrl(downloadUrl)
        if (crcAndMd5FromUrl.first == null && crcAndMd5FromUrl.second == null) {
            return nextCheckBlock()
        }
        crcAndMd5FromUrl.first?.let {
            crcAndMd5FromUrl.first?.let { crc ->
                return checkCrcIsSame(crc, localExistFile)
            }
        } ?: kotlin.run {
            crcAndMd5FromUrl.second?.let { md5 ->
                return checkMd5IsSame(md5, localExistFile)
            }
        }
        return targetIsSame
    }

    /**
     * Reads the comma-separated checksumV2 query parameter; for "checksumV2=crc64=123,md5hex=ab"
     * the result is Pair("123", "ab").
     */
    private fun getCrcAndMd5FromUrl(requestUrl: String) = try {
        var md5ValueInUrl: String? = null
        var crc64InfoInUrl: String? = null
        Uri.parse(requestUrl)?.let { uri ->
            uri.getQueryParameter("checksumV2")?.let { checkSum ->
                checkSum.split(",").forEach {
                    // The prefix match ignores case but the value keeps its case, and a later
                    // duplicate entry replaces an earlier one.
                    if (it.toLowerCase(Locale.getDefault()).startsWith(CRC64_KEY)) {
                        crc64InfoInUrl = it.subSequence(CRC64_KEY.length, it.length).toString()
                    } else if (it.toLowerCase(Locale.getDefault()).startsWith(MD5_KEY)) {
                        md5ValueInUrl = it.subSequence(MD5_KEY.length, it.length).toString()
                    }
                }
            }
        }
        Pair(crc64InfoInUrl, md5ValueInUrl)
    } catch (e: Exception) {
        Pair(null, null)
    }

    private const val CRC64_KEY = "crc64="
    private const val MD5_KEY = "md5hex="
    internal fun checkCrcIsSame(crcValue: String, file: File) = try {
        // An exact string match against the file's computed CRC64 string; any hashing error counts
        // as a mismatch.
        file.getCrc64UnsignedStringNew() == crcValue
    } catch (e: Exception) {
        false
    }

    /**
     * A value containing a space is rejected at once; hex mode lowercases the expected value,
     * while Base64 is compared exactly because it is case-sensitive.
     */
    internal fun checkMd5IsSame(md5: String, file: File, isCompareHex: Boolean = true): Boolean = md5.contains(" ").run second@{
        if (this) {
            return@second false
        }
        val currentMd5Value = try {
            if (isCompareHex) file.getMd5HexString() else file.getMd5Base64String()
        } catch (e: Exception) {
            return@second false
        }

        if ((if (isCompareHex) md5.toLowerCase(Locale.getDefault()) else md5) == currentMd5Value) {
            return@second true
        }

        return@second false
    }

    /**
     * Adds the receive to data.
     *
     * @param taskId the key
     * @param updateSize  received size
     */
    internal fun addReceiveToData(taskId: String, updateSize: Long) {
        (receiveData[taskId] ?: ConcurrentHashMap<Long, Long>()).apply {
            // Each value is treated as bytes received at that moment, and entries stay until
            // taskFinish removes the file's key.
            put(System.currentTimeMillis(), updateSize)
        }.run {
            receiveData[taskId] = this
        }
    }

    /**
     * 轮询每一个item
     */
    private fun startProcessCallBack() {
        // Does nothing while a poller is running, so each group after the first shares the same
        // ticker.
        if (progressDispatcher != null && !progressDispatcher!!.isDisposed) {
            return
        }
        progressDispatcher = Observable
            .interval(0, 16, TimeUnit.MILLISECONDS)
            .onErrorReturn {
                return@onErrorReturn 1L
            }
            .doOnNext {
                // Runs on every 16 ms tick; the 3 s throttleLatest below sits after this step, so
                // it only limits what reaches the empty subscriber.
                taskMap.toList().forEach { entry ->
                    callProcess(entry.first)
                }
            }
            .throttleLatest(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * taskId 进度回调
     */
    private fun callProcess(taskId: String, finish: Boolean = false) {
        // Nothing is reported until the group's first per-file update creates an aggregate.
        val process = taskProgressMap[taskId] ?: return
        taskMap.get(taskId)?.second?.globalProcess(
            process.currentSize,
            process.totalSize,
            if (finish) 1.0 else process.per,
            calculationDownloadSpeed(taskId)
        )
    }

    private fun calculationDownloadSpeed(taskId: String): Long {
        if (!taskMap.containsKey(taskId)) {
            return 0L
        }

        val multiDownloaderConfig = taskMap.get(taskId)?.first ?: return 0L
        if (multiDownloaderConfig.tasks.isEmpty()) {
            return 0L
        }
        // 有些下载资源,但是没人进度回调时 进行下一个
        val dataList = multiDownloaderConfig.tasks.map { receiveData[it.taskId] }.filterNotNull()
        if (dataList.isEmpty()) {
            return 0L
        }
        // Example: entries at now-1500 with 4000, now-400 with 2000 and now-100 with 1000 give
        // 3000, the bytes received in the last second.
        val oneSecondAgoLine = System.currentTimeMillis() - 1000
        return dataList.map {
            if (it.isEmpty()) {
                0L
            } else {
                // 只统计最近一秒内接收的数据量
                it.map { entry -> if (entry.key > oneSecondAgoLine) entry.value else 0L }.reduce { acc, i -> acc + i }
            }
        }.run {
            if (isEmpty()) 0L else reduce { acc, i -> acc + i }
        }
    }

    /**
     * 文件预处理
     * 1、父目录不存在时创建
     * 2、删除原有文件
     */
    @Synchronized
    private fun File.generateAndPretreatmentFile() {
        // @Synchronized locks the object's monitor, so parallel downloads create directories and
        // delete old files one at a time; a failed mkdirs throws IOException.
        if (this.parentFile?.exists() == false) {
            if (this.parentFile?.mkdirs() == false) {
                throw IOException(
                    Utils.getApp()
                        .getString(R.string.create_download_file_parent_dir_fail) + " " + this.parentFile?.absolutePath
                )
            }
        }
        if (this.exists() && !FileUtils.delete(this)) {
            throw IOException(
                "${Utils.getApp().getString(R.string.delete_pre_file_fail)}  ${this.absolutePath}"
            )
        }
    }
}
