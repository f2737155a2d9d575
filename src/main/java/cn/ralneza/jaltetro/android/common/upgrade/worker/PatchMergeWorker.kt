package cn.ralneza.jaltetro.android.common.upgrade.worker

import androidx.lifecycle.LifecycleOwner
import cn.ralneza.jaltetro.android.common.upgrade.callback.PatchMergeCallback
import cn.ralneza.jaltetro.android.common.upgrade.utils.ioToMain
import com.blankj.utilcode.util.FileUtils
import io.reactivex.Observable
import io.sigpipe.jbsdiff.Patch
import java.io.File

/**
 * Merges a downloaded patch with the installed APK into a new package, checking the MD5 of the
 * old APK, the patch and the result. The patch is a bsdiff (BSDIFF40) patch, applied by the
 * pure-Java bspatch of jbsdiff; a result with the wrong MD5 is deleted and the merge fails.
 */
class PatchMergeWorker private constructor(owner: LifecycleOwner) : BaseWorker(owner) {

    private var config: MergeConfig? = null
    private var callback: PatchMergeCallback? = null

    internal fun start(config: MergeConfig, callback: PatchMergeCallback) {
        this.config = config
        this.callback = callback
        start()
    }

    override fun working() {
        val config = config ?: return
        bindLife(
            Observable.fromCallable { merge(config) }
                .ioToMain()
                .subscribe({
                    callback?.onCompleted(it)
                    onCompleted()
                }, {
                    callback?.onFailed(it)
                    onCompleted()
                })
        )
    }

    private fun merge(config: MergeConfig): String {
        checkMd5(config.oldApkPath, config.oldMd5, "old apk")
        checkMd5(config.patchPath, config.patchMd5, "patch")
        // A package already merged by an earlier run is reused.
        if (FileUtils.isFile(config.newApkPath) &&
            FileUtils.getFileMD5ToString(config.newApkPath).equals(config.newApkMd5, true)
        ) {
            return config.newApkPath
        }
        val newApk = File(config.newApkPath)
        newApk.parentFile?.mkdirs()
        newApk.outputStream().use {
            Patch.patch(File(config.oldApkPath).readBytes(), File(config.patchPath).readBytes(), it)
        }
        if (!FileUtils.getFileMD5ToString(newApk).equals(config.newApkMd5, true)) {
            FileUtils.delete(newApk)
            throw IllegalStateException("new apk md5 mismatch: ${config.newApkPath}")
        }
        return config.newApkPath
    }

    private fun checkMd5(path: String, md5: String, name: String) {
        if (!FileUtils.isFile(path)) throw IllegalStateException("$name not found: $path")
        if (!FileUtils.getFileMD5ToString(path).equals(md5, true)) {
            throw IllegalStateException("$name md5 mismatch: $path")
        }
    }

    override fun onCompleted() {
        super.onCompleted()
        callback = null
    }

    override fun cancel() {
        super.cancel()
        callback = null
    }

    data class MergeConfig(
        val oldApkPath: String,
        val oldMd5: String,
        val patchPath: String,
        val patchMd5: String,
        val newApkPath: String,
        val newApkMd5: String
    )

    companion object {
        fun with(owner: LifecycleOwner): PatchMergeWorker = PatchMergeWorker(owner)
    }
}
