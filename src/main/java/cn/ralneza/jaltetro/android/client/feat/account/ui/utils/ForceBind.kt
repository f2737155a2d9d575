package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import androidx.fragment.app.FragmentActivity

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration

import org.json.JSONObject

/**
 * Handles a failed login/bind whose error asks for a forced bind: the bizToken carried in the
 * error's JSON message is stored and the matching bind page (phone or WeChat) is opened, then
 * onConfirm runs. onCancel runs when the error asks for a bind but carries no bizToken. Any other
 * error goes to otherError.
 */
fun OperationError.forceBind(
    activity: FragmentActivity,
    configuration: AccountConfiguration,
    onCancel: (() -> Unit)? = null,
    onConfirm: () -> Unit = {},
    otherError: () -> Unit = {},
) {
    if (!isForceBindPhone() && !isForceBindWechat()) {
        otherError()
        return
    }
    val bizToken = runCatching { JSONObject(message).optString("bizToken", "") }.getOrDefault("")
    if (bizToken.isEmpty()) {
        onCancel?.invoke()
        return
    }
    UserInfoProviderProtocol.bizToken = bizToken
    if (isForceBindPhone()) {
        AccountManager.me.showPhoneBindActivity(activity, configuration, bizToken, AccountManager.me.originResultCallBack)
    } else {
        AccountManager.me.showWeChatBindActivity(activity, configuration, bizToken, AccountManager.me.originResultCallBack)
    }
    onConfirm()
}
