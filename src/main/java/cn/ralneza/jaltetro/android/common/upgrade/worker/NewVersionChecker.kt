/*
 * Runs a one-shot update check tied to a LifecycleOwner: it fingerprints the installed APK, sends
 * that with the channel to the server, and reports the result through a NewVersionCallback. Data
 * flows from the reused request bean through prepareVersionMessage, the remote check and
 * compareVersion, then to the main thread, where one of three callback methods fires. The callback
 * is cleared on completion or cancel, after which no result reaches it.
 */
package cn.ralneza.jaltetro.android.common.upgrade.worker

import androidx.lifecycle.LifecycleOwner

import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.CheckUpdateRequestBean
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import cn.ralneza.jaltetro.android.common.upgrade.network.repository.RemoteRepository
import cn.ralneza.jaltetro.android.common.upgrade.utils.compare
import cn.ralneza.jaltetro.android.common.upgrade.utils.ioToMain

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils

import io.reactivex.Observable

/**
 *
 * <p>Classname: [NewVersionChecker]</p>
 * <p>Description: [检查并更新新版本]</p>
 *
 */
class NewVersionChecker private constructor(owner: LifecycleOwner) : BaseWorker(owner) {

    private var callback: NewVersionCallback? = null

    private var apkPath: String = ""

    private var request: CheckUpdateRequestBean = CheckUpdateRequestBean()

    /**
     * Stores the inputs before handing off to the base start(). The request bean is mutated in
     * place, so repeated starts reuse and overwrite it.
     */
    internal fun start(channel: String, apkPath: String, callback: NewVersionCallback) {
        this.apkPath = apkPath
        request.channel = channel
        this.callback = callback
        start()
    }

    override fun onCompleted() {
        super.onCompleted()
        callback = null
    }

    override fun cancel() {
        super.cancel()
        callback = null
    }

    override fun working() {
        //获取最新版本信息
        bindLife(
            Observable.just(request)
                .prepareVersionMessage()
                .flatMap {
                    RemoteRepository.me().checkNewVersion(it)
                }
                .compareVersion() //比较新旧版本，如果无需更新，抛出NotUploadLogException。
                .ioToMain()
                .subscribe({
                    callback?.onNewVersionAvailable(it)
                    onCompleted()
                }, {
                    // NotUploadLogException is the only signal for "no newer version". Any other
                    // failure, including a failed APK check or a server error, goes to error().
                    if (it is NotUploadLogException){
                        callback?.weAreAlreadyUpToDate()
                    } else {
                        callback?.error()
                    }
                    onCompleted()
                })
        )
    }

    /**
     * 比较新旧版本，如果无需更新，抛出异常。
     */
    private fun Observable<NewVersionInfo>.compareVersion(): Observable<NewVersionInfo> {
        // Only -1 lets the info through: installed 1.2 against server 1.3 passes, while an equal
        // or newer install throws. A missing server version throws RuntimeException, which reaches
        // error().
        return map {
            val compare = compare(AppUtils.getAppVersionName(), it.version ?: throw RuntimeException("new version err"))
            if (compare != -1) {
                throw NotUploadLogException("now version not below newVersion")
            }
            return@map it
        }
    }

    /**
     * 准备版本信息
     */
    private fun Observable<CheckUpdateRequestBean>.prepareVersionMessage(): Observable<CheckUpdateRequestBean> {
        return map {
            // Fills md5, version code and version name only when apkPath is an existing file with
            // a non-empty MD5. Otherwise the chain fails and error() is called.
            if (FileUtils.isFile(apkPath)) {
                val apkMD5 = FileUtils.getFileMD5ToString(apkPath)
                if (apkMD5.isNotEmpty()) {
                    it.md5 = apkMD5
                    it.code = AppUtils.getAppVersionCode()
                    it.version = AppUtils.getAppVersionName()
                    return@map it
                }
            }
            throw Exception("APK check failed!")
        }
    }

    companion object {
        fun with(owner: LifecycleOwner): NewVersionChecker = NewVersionChecker(owner)
    }

}
