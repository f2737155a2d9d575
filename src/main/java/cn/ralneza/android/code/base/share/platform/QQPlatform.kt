/*
 * Keeps one QQ SDK client for the app and sends QQ and QZone share results back to a single
 * ShareCallback. register only stores the app id, and registerAPP later builds the Tencent
 * instance from it. registerCallBack wraps the caller's callback in MyIUiListener; the share
 * channels pass that listener to the SDK, and onActivityResultData hands it back when a result
 * arrives. Each listener outcome except a warning reports to the callback and then drops the
 * listener, so every share needs a fresh registerCallBack.
 */
package cn.ralneza.android.code.base.share.platform

import android.content.Intent
import android.os.Build

import cn.ralneza.android.code.base.share.R
import cn.ralneza.android.code.base.share.SocialModule
import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException

import com.blankj.utilcode.util.AppUtils
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QQPlatform private constructor() : Platform {
    companion object {
        val INSTANCE: QQPlatform by lazy {
            QQPlatform()
        }
    }

    private var appid: String? = null
    private var isRegister = false

    var mTencent: Tencent? = null
    var myIUiListener: MyIUiListener? = null

    override fun register(appid: String) {
        this.appid = appid
    }

    @Synchronized
    override fun registerAPP() {
        // Creation succeeds at most once. A null or empty id returns without marking registration,
        // and an exception leaves isRegister false, so a later call tries again.
        if (!isRegister) {
            if (appid.isNullOrEmpty()) {
                return
            }
            try {
                // On Android 10 (Q) and above, the SDK also gets a provider authority made from
                // the package name plus ".fileprovider". Older versions use the two-argument form.
                mTencent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Tencent.createInstance(
                        appid,
                        SocialModule.context,
                        SocialModule.context.packageName + ".fileprovider"
                    )
                } else {
                    Tencent.createInstance(appid, SocialModule.context)
                }
                isRegister = true
            } catch (e: Exception) {
                isRegister = false
            }
        }
    }

    override fun checkIsRegisterAPP(): Boolean {
        return isRegister && mTencent != null
    }

    override fun registerCallBack(callback: ShareCallback, ext: String) {
        // Only one listener exists at a time, so a new registration replaces any earlier callback.
        // ext is ignored here.
        myIUiListener = MyIUiListener(callback)
    }

    override fun clearCallBack() {
        myIUiListener = null
    }

    override fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored, so only QQ and QZone share requests
        // reach the current listener.
        if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
            Tencent.onActivityResultData(requestCode, resultCode, data, myIUiListener)
        }
    }

    /**
     * 调用检查是否安装
     */
    override fun checkIsInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mobileqq")
    }

    override fun notInstalled(callback: ShareCallback) {
        val msg = SocialModule.context.getString(R.string.not_download_QQ)
        callback.onNotInstalled(2003, msg)
        clearCallBack()
    }

    class MyIUiListener(val shareCallback: ShareCallback) : IUiListener {
        override fun onComplete(response: Any?) {
            shareCallback.onSuccess()
            INSTANCE.clearCallBack()
        }

        override fun onError(e: UiError?) {
            val errorMsg =
                "shareSDK shareError code: ${e?.errorCode} , msg: ${e?.errorMessage} , detail: ${e?.errorDetail}"
            shareCallback.onError(ShareException(2001, errorMsg))
            INSTANCE.clearCallBack()
        }

        override fun onCancel() {
            // A cancel is reported through onError with code -1, not through a separate cancel
            // method.
            shareCallback.onError(ShareException(-1))
            INSTANCE.clearCallBack()
        }

        /**
         * A warning is neither reported nor clears the listener.
         */
        override fun onWarning(code: Int) {
        }

    }
}
