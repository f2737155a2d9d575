/*
 * Checks a stored consent status and, when it allows, takes a deep link from the launch intent or
 * the clipboard, saving it to UserStorage only if it starts with a fixed router prefix.
 * checkClipboard is the entry point, calculateIntent picks the source, and saveDeepLinkData
 * filters and saves.
 */
package cn.ralneza.jaltetro.android.client.feat.login.export

import android.content.Context
import android.content.Intent

import cn.ralneza.android.core.base.util.ClipboardUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

object HandleClipboardContents {
    /**
     * 状态属性 -1 不同意读取剪切板
     */
    private const val SHOW_STATUS_UN_AGREE = -1
    /**
     * 状态属性 0 未显示弹出弹框，或者下次再说
     */
    private const val SHOW_STATUS_UN_SHOW = 0
    /**
     * 状态属性 1 同意读取剪切板
     */
    private const val SHOW_STATUS_AGREE = 1

    fun checkClipboard(context: Context?, intent: Intent?, callBack: ((isAgree: Boolean) -> Unit)? = null) {
        context ?: return
        intent ?: return
        // Only -1 and 1 are handled here; any other stored value, including 0, returns without
        // invoking callBack.
        when (UserStorage.me.clipTipShowStatus) {
            // 不同意不读取剪切板
            SHOW_STATUS_UN_AGREE -> {
                // 回调用户信息是否同意
                callBack?.invoke(false);
                return;
            }
            // 同意后读取跳转数据或剪切板
            SHOW_STATUS_AGREE -> calculateIntent(intent, callBack)
        }
    }

    private fun saveDeepLinkData(data: String, callBack: () -> Unit) {
        val checkString = "ralneza-router://cn.ralneza.jaltetro/function/event?" +
            "actionType=recordAlert"

        if (!data.startsWith(checkString)) return
        UserStorage.me.saveDeepLinkData(data)
        callBack.invoke()
    }

    private fun calculateIntent(intent: Intent, callBack: ((isAgree: Boolean) -> Unit)? = null) {
        kotlin.runCatching {
            val routerData = intent.getStringExtra("keyFunctionRouterData")
            if (!routerData.isNullOrEmpty()) {
                // Intent extra data wins over the clipboard, and this branch never invokes
                // callBack, even when the data is saved.
                saveDeepLinkData(routerData) {}
            } else {
                ClipboardUtils.getText()?.let {
                    // callBack(true) fires only when the clipboard text passes the prefix check;
                    // an exception in either branch is swallowed by runCatching.
                    saveDeepLinkData(it.toString()) { callBack?.invoke(true) }
                }
            }
        }
    }
}
