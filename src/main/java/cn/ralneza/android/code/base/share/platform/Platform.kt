package cn.ralneza.android.code.base.share.platform

import android.content.Intent
import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback

/**
 * A share platform (WeChat, QQ): its SDK registration and the callback of the share running.
 */
interface Platform {
    fun register(appid: String)

    fun registerAPP()

    fun checkIsRegisterAPP(): Boolean

    fun registerCallBack(callback: ShareCallback, ext: String)

    fun clearCallBack()

    fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?)

    fun checkIsInstalled(): Boolean

    fun notInstalled(callback: ShareCallback)
}
