/*
 * Drives an app self-upgrade. Given version info, it first checks whether a finished package
 * already sits in the cache. If not, it downloads a full APK or a patch through the Aria engine,
 * merges a patch into a fixed-name APK, and hands the installable file to a remote listener.
 * initWithNewVersionInfo must run first, because it stores the version info and the listener that
 * download() and checkAppState read. State lives in the companion object, so all instances share
 * one value, and each change goes through changeState, which notifies the listener and reports
 * inDownState to UpgradeManager. Async MD5 checks and the merge ticker are held in
 * mCompositeDisposable, which cancelDownload and release clear.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.down

import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.engine.ariadownloader.AriaDownloadEngine
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.callback.PatchMergeCallback
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import cn.ralneza.jaltetro.android.common.upgrade.utils.checkFileMd5
import cn.ralneza.jaltetro.android.common.upgrade.utils.ioToMain
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.braronix.jojo.read.featureUpgrade.pkg.R
import com.braronix.jojo.read.featureUpgrade.pkg.bean.ChangeStateReason
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeActivityState
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.DownloadControllerAIDL
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.UpdateListenerAidl
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The inner DownloadAppController does the file work and calls back into this class for progress,
 * state and the install hand-off.
 */
class FeatureUpgradeManager(
    private val context: Context
): IDownloadController {


    /**
     * Each initWithNewVersionInfo replaces this listener, and every progress, state and ready-file
     * notification goes to it when it is set.
     */
    private var updateListener: UpdateListenerAidl? = null // todo 暂不做life 管理

    /**
     * Set by the last initWithNewVersionInfo; downloadApp and checkAppState return without doing
     * anything while it is null.
     */
    private var upgradeInfo: NewVersionInfo? = null

    /**
     * The path last handed to the listener as installable; it is replayed to a newly registered
     * listener and compared in waitInstall to detect a different file.
     */
    private var apkPath: String? = null

    /**
     * Last reported progress in whole percent, from 0 to 100, and null until the first update; the
     * merge ticker starts from 70 when it is null.
     */
    private var progress: Int? = null

    /**
     * download() reassigns this, so a fresh container is used after a clear; clearing it drops
     * pending MD5 checks, and their callbacks then never run.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Falls back to the internal cache when there is no external cache dir;
     * UpgradeManager.generateDownloadConfig derives the download directory from this path.
     */
    private val cachePath = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath

    private val downloadAppController = DownloadAppController()

    /**
     * The lifecycle reported by downloadAppController, which is passed as the owner to the patch
     * merge; download() moves it to CREATED and release() to DESTROYED.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(downloadAppController)

    /**
     * 启动时候第一步初始化，版本信息和状态管理
     * 1. 版本信息是否与已知版本信息一致，不一致且正在下载时抛出异常
     * 2. 检查本地是否下载完成 apk/ patch 文件
     */
    @Throws(RemoteException::class)
    fun initWithNewVersionInfo(newUpgradeInfo: NewVersionInfo, listener: UpdateListenerAidl) {

        // The listener is stored even when the call later throws, so it still receives later
        // updates.
        this.updateListener = listener

        // Equal info is kept. Different info replaces the stored info unless a download or merge
        // is running and compareImportantInfo reports false; in that case the call throws and
        // upgradeInfo is left unchanged.
        when {
            upgradeInfo == newUpgradeInfo -> {
                // 版本信息一致 继续
                upgradeInfo = newUpgradeInfo
            }
            else -> {
                when {
                    // 版本信息不一致 且当前还未开始下载 重新设置
                    upgradeInfo == null || upgradeInfo?.compareImportantInfo(newUpgradeInfo) == true -> upgradeInfo = newUpgradeInfo

                    // 版本信息不一致 且当前正在下载 抛出异常
                    inDownState() && upgradeInfo?.compareImportantInfo(newUpgradeInfo) == false -> {
                        throw RuntimeException("不能在下载中再次开启 下载app的任务")
                    }
                }

            }
        }

        // Reached in every case that does not throw, so the new info always ends up stored.
        this.upgradeInfo = newUpgradeInfo

        checkAppState()
    }


    /**
     * Replays the current snapshot to a listener: the progress if any, the shared state tagged
     * INIT_CHECK, then the ready APK path if any.
     */
    @Throws(RemoteException::class)
    private fun notifyWhenRegister(listener: UpdateListenerAidl) {
        progress?.let(listener::onProgressChange)
        listener.onUpdateStateChange(state.ordinal, ChangeStateReason.INIT_CHECK.ordinal)
        apkPath?.let(listener::onApkFileReady)
    }


    /**
     * Resets to 0 percent and WAITING_DOWN with reason SELF.
     */
    private fun toInitStatus() {
        updateProgress(0.0)
        changeState(UpgradeActivityState.WAITING_DOWN, ChangeStateReason.SELF)
    }


    /**
     * While a download or merge runs, this only replays the snapshot. Otherwise it checks the
     * cached download by MD5 and, for a patch, also checks the merged upgrade.apk against
     * channelPackageMd5. A verified file goes to waitInstall with INIT_CHECK; anything else leads
     * to WAITING_DOWN. Results arrive through callbacks, so the state changes after this method
     * returns.
     */
    @Throws(RemoteException::class)
    private fun checkAppState() {

        if (inDownState()) {
            // 当前执行下载 检查数据转发
            updateListener?.let { listener -> notifyWhenRegister(listener) }
            return
        }
        // 当前下载停止 处理本地文件 判断状态 版本
        val upgradeInfo = upgradeInfo ?: return
        // With no config, the state is left exactly as it was.
        val config = UpgradeManager.generateDownloadConfig(upgradeInfo, cachePath) ?: return

        downloadAppController.checkDownloadFile(config) { checkSucess ->

            when {
                checkSucess.not() -> {
                    changeState(UpgradeActivityState.WAITING_DOWN, ChangeStateReason.INIT_CHECK)
                }
                // For a full package, the verified download itself is the installable APK.
                config.isPatch.not() -> {
                    // 最新包
                    val fileName = getFileName(config.url)
                    val newPath = getNewPackagePath(config.dir, fileName)
                    waitInstall(newPath, ChangeStateReason.INIT_CHECK)
                }
                config.isPatch -> {
                    // merge 到指定固定文件
                    downloadAppController.checkMergedFile(
                        config.dir,
                        upgradeInfo.channelPackageMd5 ?: ""
                    ) { checkMerge ->
                        if (checkMerge) {
                            waitInstall(config.dir + "/${MERGE_FILE_NAME}", ChangeStateReason.INIT_CHECK)
                        } else {
                            changeState(UpgradeActivityState.WAITING_DOWN, ChangeStateReason.INIT_CHECK)
                        }
                    }
                }

                else -> {
                    changeState(UpgradeActivityState.WAITING_DOWN, ChangeStateReason.INIT_CHECK)
                }
            }
        }
    }


    /**
     * Accepts a path only when IntentUtils can build an install intent for the file; otherwise it
     * logs and resets to WAITING_DOWN at 0 percent. On success the listener gets 100 percent, then
     * the path, then FOR_INSTALL with the given reason.
     */
    internal fun waitInstall(apkPath: String, reason: ChangeStateReason) {

        val installIntent = IntentUtils.getInstallAppIntent(FileUtils.getFileByPath(apkPath)) != null

        if (installIntent) {
            // A different remembered path means a new package replaced an earlier ready one, so
            // the user gets a toast.
            if (this.apkPath != null && this.apkPath != apkPath) {
                // 外部触动 的执行影响 弹吐司
                ToastUtils.showLong(R.string.upgrade_success)
            }

            updateProgress(1.0)
            this.updateListener?.onApkFileReady(apkPath)
            changeState(UpgradeActivityState.FOR_INSTALL, reason)

            // Saved after the notifications, so the comparison above still sees the previous path.
            this.apkPath = apkPath

        } else {

            JoJoLogger.e("升级模块:App升级失败:apk 地址异常 apkPath $apkPath ")

            toInitStatus()
        }
    }


    /**
     * Trims one trailing slash; for example, dir "/cache/up/" and "a.apk" give "/cache/up/a.apk".
     */
    private fun getNewPackagePath(dir: String, fileName: String) =
        "${dir.removeSuffix("/")}/$fileName"


    private fun getFileName(url: String): String {
        val list = url.split("?")
        return if (list.isNotEmpty()) {
            list.first().split("/").last()
        } else {
            System.currentTimeMillis().toString()
        }
    }

    /**
     * Destroys the lifecycle only if download() moved it to CREATED, then clears pending async
     * work; the shared state is not changed.
     */
    fun release() {
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        mCompositeDisposable.clear()
    }


    /**
     * The only writer of the shared state. The listener receives enum ordinals, so both sides must
     * agree on the enum order.
     */
    internal fun changeState(newState: UpgradeActivityState, reason: ChangeStateReason) {
        state = newState

        updateListener?.onUpdateStateChange(newState.ordinal, reason.ordinal)
        UpgradeManager.setUploadStatus(inDownState())
    }

    /**
     * Converts a fraction to whole percent by truncation; for example, 0.357 gives 35.
     */
    internal fun updateProgress(per: Double) {
        val pro = (per * 100).toInt()
        progress = pro
        updateListener?.onProgressChange(pro)
    }

    /**
     * State becomes DOWNING first, so inDownState is already true while the async checks run. The
     * lifecycle reaches CREATED before downloadApp, whose merge step receives the controller as
     * its owner.
     */
    override fun download() {
        mCompositeDisposable = CompositeDisposable()
        changeState(UpgradeActivityState.DOWNING, ChangeStateReason.USER)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        downloadAppController.downloadApp("")
    }

    /**
     * Only a running download or merge is cancelled: state becomes CANCEL, the Aria task stops,
     * and the ticker and pending checks are dropped. In any other state this only releases.
     */
    override fun cancelDownload() {
        if (state == UpgradeActivityState.DOWNING || state == UpgradeActivityState.MERGE) {
            changeState(UpgradeActivityState.CANCEL, ChangeStateReason.USER)
            downloadAppController.cancelDownload("")
            mCompositeDisposable.clear()
        } else {
            release()
        }
    }

    inner class DownloadAppController : DownloadControllerAIDL.Default(), LifecycleOwner {

        /**
         * Task id from the last realDownload, used by cancelDownload; it is null until a download
         * has started.
         */
        var downTaskId: String? = null

        private var downLoader: Downloader = AriaDownloadEngine.INSTANCE

        /**
         * @param newVersinInfo 版本信息更新
         * 1. 开启下载任务 进度回调
         * 2. 下载完成 开启  merge
         * 3. merge 完成 等待安装
         */
        override fun downloadApp(newVersinInfo: String) {

            // The parameter is ignored; all input comes from the outer upgradeInfo.
            val upgradeInfo = this@FeatureUpgradeManager.upgradeInfo ?: return

            // A missing config ends in DOWN_FAILED with a toast.
            val config =
                UpgradeManager.generateDownloadConfig(upgradeInfo, cachePath) ?: run {
                    ToastUtils.showLong(R.string.upgrade_err)
                    changeState(UpgradeActivityState.DOWN_FAILED, ChangeStateReason.SELF)
                    JoJoLogger.e("升级模块:App升级失败:无法生成下载配置")
                    null
                }

            // A cached file with a matching MD5 skips the network download.
            config?.also {
                checkDownloadFile(it) {
                    if (it) {
                        onDownloadFilePrepared(this, config)
                    } else {
                        downTaskId = realDownload(this, config)
                    }
                }
            }
        }


        /**
         * For a patch, progress jumps to 70 and the merge starts; a full package goes straight to
         * waitInstall. The 70 percent mark matches the 0 to 0.7 scaling in realDownload.
         */
        internal fun onDownloadFilePrepared(
            owner: LifecycleOwner,
            config: UpgradeManager.DownloadConfig
        ) {

            val fileName = getFileName(config.url)
            val newPath = getNewPackagePath(config.dir, fileName)
            val md5 = config.md5
            val channelPackageMd5 = this@FeatureUpgradeManager.upgradeInfo?.channelPackageMd5 ?: ""


            if (config.isPatch) {
                // 下载 完成 开启合并
                this@FeatureUpgradeManager.updateProgress(0.7)
                mergePatchFile(
                    owner,
                    newPath,
                    md5,
                    channelPackageMd5,
                    config.dir
                )
            } else {
                this@FeatureUpgradeManager.waitInstall(newPath, ChangeStateReason.SELF)
            }
        }


        private fun mergePatchFile(
            owner: LifecycleOwner,
            pathFile: String,
            md5: String,
            mergedMd5: String,
            savePath: String
        ) {
            this@FeatureUpgradeManager.changeState(UpgradeActivityState.MERGE,ChangeStateReason.SELF)
            // Emits 30 ticks, 500 ms apart, starting at once, which is about 15 seconds. Each tick
            // adds about one point to the current progress (70 if unset) and is capped at 99, so
            // 100 comes only from the merge result.
            val disposable1: Disposable =
                Observable.intervalRange(0, 30, 0, 500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        { _ ->
                            val curP = (this@FeatureUpgradeManager.progress ?:70).toDouble()
                            val updateP = minOf(curP / 100 + 0.01 , 0.99)
                            this@FeatureUpgradeManager.updateProgress(updateP)
                        }, {
                            it.printStackTrace()
                        }
                    )

            mCompositeDisposable.add(disposable1)

            // The merged output always goes to dir/upgrade.apk and is checked against mergedMd5.
            UpgradeManager.mergePatch(
                owner,
                pathFile,
                md5,
                "${savePath}/${MERGE_FILE_NAME}", // 固定合并后文件名
                mergedMd5,
                object : PatchMergeCallback {
                    override fun onCompleted(newPackage: String) {
                        disposable1.dispose()
                        // A cancel during the merge keeps the CANCEL state and skips the install.
                        if (state == UpgradeActivityState.CANCEL) return
                        this@FeatureUpgradeManager.updateProgress(1.0)
                        this@FeatureUpgradeManager.waitInstall(newPackage, ChangeStateReason.SELF)
                    }

                    override fun onFailed(error: Throwable) {
                        JoJoLogger.e("升级模块:App升级失败:merge 失败 ${error.message}")
                        // The ticker is stopped on failure as well, so it cannot overwrite
                        // progress after MERGE_FAILED.
                        disposable1.dispose()
                        ToastUtils.showLong(R.string.upgrade_err)
                        this@FeatureUpgradeManager.changeState(UpgradeActivityState.MERGE_FAILED, ChangeStateReason.SELF)

                    }

                }
            )
        }


        /**
         * Starts the Aria download on an io scheduler and returns the config's task id. For a
         * patch, progress is scaled into 0 to 70 percent; for example, per 0.5 reports 35, which
         * leaves the rest to the merge. On success the file's MD5 is checked again before use, and
         * a mismatch or a failure ends in DOWN_FAILED with a toast.
         */
        internal fun realDownload(
            owner: LifecycleOwner,
            config: UpgradeManager.DownloadConfig
        ): String {

            val fileName = getFileName(config.url)
            val isPatch = config.isPatch

            val downloaderConfig = DownloaderConfig(config.url, config.dir, false, fileName)
            Observable.just(downloaderConfig).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .doOnNext { cf ->
                    downLoader.download(cf, object : DownloaderCallBack {
                        override fun process(
                            taskId: String,
                            currentOffset: Long,
                            totalLength: Long,
                            per: Double
                        ) {
                            this@FeatureUpgradeManager.updateProgress(if (isPatch) per * 0.7 else per)
                        }

                        override fun start() {
                        }

                        override fun success(taskId: String) {
                            //检查下载完成的文件是否是已经下载过的一致 避免下载出错
                            checkDownloadFile(config) {
                                if (it) {
                                    onDownloadFilePrepared(owner, config)
                                } else {
                                    JoJoLogger.e("升级模块:App升级失败:下载完成 文件对比失败")
                                    ToastUtils.showLong(R.string.upgrade_err)
                                    this@FeatureUpgradeManager.changeState(UpgradeActivityState.DOWN_FAILED, ChangeStateReason.SELF)
                                }
                            }

                        }

                        override fun fail(e: DownloaderException) {
                            JoJoLogger.e("升级模块:App升级失败:下载失败 taskId: ${e.taskId} downUrl: ${e.downloadUrl} message: ${e.message}")
                            ToastUtils.showLong(R.string.upgrade_err)
                            this@FeatureUpgradeManager.changeState(UpgradeActivityState.DOWN_FAILED, ChangeStateReason.SELF)
                        }
                    })
                }
                .subscribe()

            return downloaderConfig.taskId
        }


        // 检查下载的文件是否已经存在
        fun checkDownloadFile(
            config: UpgradeManager.DownloadConfig,
            checkCallback: (checkFileMd5: Boolean) -> Unit
        ) {
            // Checks dir/fileName against config.md5 through ioToMain. On error it only shows a
            // toast and the callback is not called, so the state stays as it was.
            val fileName = getFileName(config.url)
            val newPath = getNewPackagePath(config.dir, fileName)
            val md5 = config.md5

            mCompositeDisposable.add(Observable.just("").map { checkFileMd5(newPath, md5) }
                .ioToMain()
                .subscribe({
                    checkCallback.invoke(it)
                }, ::err)
            )
        }


        fun checkMergedFile(
            dir: String,
            newPackageMd5: String,
            checkCallback: (checkFileMd5: Boolean) -> Unit
        ) {
            // Same check for the fixed merged file in dir, against the full-package MD5 the caller
            // passes in.
            val newFile = "${dir}/${MERGE_FILE_NAME}"
            mCompositeDisposable.add(Observable.just("")
                .map { checkFileMd5(newFile, newPackageMd5) }
                .ioToMain()
                .subscribe({
                    checkCallback.invoke(it)
                }, ::err)
            )
        }

        /**
         * The parameter is ignored; this stops only the task recorded by realDownload, or does
         * nothing if none has started.
         */
        override fun cancelDownload(newVersinInfo: String) {
            downTaskId?.also {
                AriaDownloadEngine.INSTANCE.stopDownload(it)
            }
        }

        /**
         * Error handler for both MD5 checks; it only shows a toast.
         */
        fun err(throwable: Throwable) {
            ToastUtils.showLong(R.string.upgrade_err)
        }

        /**
         * Uses the outer registry, so download() and release() drive this owner's lifecycle.
         */
        override fun getLifecycle(): Lifecycle = lifecycleRegistry
    }


    companion object {

        const val TAG = "FeatureUpdateManager"

        /**
         * A fixed name lets checkAppState find a merged package left by an earlier run.
         */
        const val MERGE_FILE_NAME = "upgrade.apk"

        /**
         * Shared by all manager instances; only changeState writes it.
         */
        var state: UpgradeActivityState = UpgradeActivityState.WAITING_DOWN
            private set


        /**
         * True while DOWNING or MERGE; it gates re-initialisation, cancelDownload and the replay
         * in checkAppState.
         */
        fun inDownState(): Boolean =
            state == UpgradeActivityState.DOWNING || state == UpgradeActivityState.MERGE
    }

}
