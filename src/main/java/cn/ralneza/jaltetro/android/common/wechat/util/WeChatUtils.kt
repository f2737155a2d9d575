package cn.ralneza.jaltetro.android.common.wechat.util

import com.blankj.utilcode.util.AppUtils

object WeChatUtils {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /** Whether the WeChat app is installed on this device. */
    val isInstalled: Boolean
        get() = AppUtils.isAppInstalled(WECHAT_PACKAGE)
}
