/*
 * Coordinates the app upgrade flow as a process-wide singleton. init stores the environment and
 * the UpgradeInitializer, which later calls read for the HTTP client, channel, application and
 * installed APK path. checkNewVersion hands the check to NewVersionChecker unless UpgradeStorage
 * already flags an upgrade. generateDownloadConfig turns the returned NewVersionInfo into a
 * download target, and mergePatch passes a downloaded patch to PatchMergeWorker. init must run
 * first: before it, checks and merges do nothing, and getEnv and getOkHttpClient throw.
 */
package cn.ralneza.jaltetro.android.common.upgrade

import androidx.lifecycle.LifecycleOwner
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.PatchMergeCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.UpgradeDialogCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.UpgradeInitializer
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import cn.ralneza.jaltetro.android.common.upgrade.storage.UpgradeStorage
import cn.ralneza.jaltetro.android.common.upgrade.worker.NewVersionChecker
import cn.ralneza.jaltetro.android.common.upgrade.worker.PatchMergeWorker
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ProcessUtils
import okhttp3.OkHttpClient

object UpgradeManager {
    /**
     * Both stay null until init, and the internal getters below throw if read before then.
     */
    private var env: String? = null
    private var initializer: UpgradeInitializer? = null
    /**
     * Set when a check starts, not when it finishes; 0 means no check has started in this process.
     */
    private var lastDataTime: Long = 0
    /**
     * Listeners stay here until unregisterDialogListener removes them. The same instance added
     * twice is notified twice, and one remove call drops only one entry.
     */
    private val dialogListeners = mutableListOf<UpgradeDialogCallback>()

    /**
     * 升级过程中执行-上传标记
     */
    fun isUploading() = UpgradeStorage.me.isUpgrade()

    fun setUploadStatus(isUploading: Boolean) {
        UpgradeStorage.me.setIsUpgrade(isUploading)
    }

    fun init(env: String, initializer: UpgradeInitializer) {
        this.env = env
        this.initializer = initializer
        // Only the main process clears the flag, so calling init in a secondary process leaves the
        // stored flag as it is.
        if (ProcessUtils.isMainProcess()) {
            //上传标记复位
            setUploadStatus(false)
        }
    }

    internal fun getEnv() = env ?: throw NullPointerException("JoJoUpgrade is not init")

    internal fun getOkHttpClient(): OkHttpClient = initializer?.okHttpClient ?: throw NullPointerException(
        "JoJoUpgrade is not init"
    )

    /**
     * 最后一次检查是否有升级信息的时间戳
     */
    fun lastCheckTime() = lastDataTime

    /**
     * 检测是否有新版本
     */
    fun checkNewVersion(owner: LifecycleOwner, callback: NewVersionCallback) {
        // When an upgrade is already flagged, the check ends here and otherVersionAppInUpgrade is
        // the only callback made.
        if (isUploading()) {
            callback.otherVersionAppInUpgrade()
            return
        }
        // Before init the initializer is null, so no check starts, the callback is never called
        // and lastDataTime keeps its old value.
        initializer?.also {
            lastDataTime = System.currentTimeMillis()
            NewVersionChecker.with(owner)
                .start(
                    channel = it.channel,
                    apkPath = it.application.packageCodePath,
                    callback = callback
                )
        }
    }

    /**
     * @param info 返回的新版本信息
     * @param savePath 文件保存路径
     */
    fun generateDownloadConfig(info: NewVersionInfo, savePath: String): DownloadConfig? {
        // The full channel package is the default, and the patch replaces it only when both its
        // URL and its MD5 are present.
        var url = info.channelPackageUrl
        var md5 = info.channelPackageMd5
        var isPatch = false

        // 优先使用patch包
        if (!info.patchPackageUrl.isNullOrEmpty() && !info.patchPackageMd5.isNullOrEmpty()) {
            isPatch = true
            url = info.patchPackageUrl
            md5 = info.patchPackageMd5
        }

        // url或md5为空时不生成下载配置
        if (url.isNullOrEmpty() || md5.isNullOrEmpty()) {
            return null
        }

        return DownloadConfig(url, savePath, md5, isPatch)
    }

    fun mergePatch(
        owner: LifecycleOwner,
        patchPath: String,
        patchMd5: String,
        newPackage: String,
        newPackageMd5: String,
        callback: PatchMergeCallback
    ) {
        // Before init there is no application, so no merge starts. The old MD5 is hashed from the
        // installed APK on the calling thread before the worker is started.
        initializer?.application?.also { context ->
            PatchMergeWorker.with(owner)
                .start(
                    config = PatchMergeWorker.MergeConfig(
                        oldApkPath = context.packageCodePath,
                        oldMd5 = FileUtils.getFileMD5ToString(context.packageCodePath),
                        patchPath = patchPath,
                        patchMd5 = patchMd5,
                        newApkPath = newPackage,
                        newApkMd5 = newPackageMd5
                    ), callback = callback
                )
        }
    }

    /**
     * savePath from generateDownloadConfig is stored as dir, and isPatch marks a patch file rather
     * than a full package.
     */
    data class DownloadConfig(
        val url: String,
        val dir: String,
        val md5: String,
        val isPatch: Boolean
    )

    fun registerDialogListener(listener: UpgradeDialogCallback) {
        dialogListeners.add(listener)
    }

    fun unregisterDialogListener(listener: UpgradeDialogCallback) {
        dialogListeners.remove(listener)
    }

    fun unnecessaryCanceled() {
        // Iterating over a copy lets a listener unregister itself inside onUpgradeCanceled without
        // disturbing the loop.
        dialogListeners.toMutableList().forEach {
            it.onUpgradeCanceled()
        }
    }
}
