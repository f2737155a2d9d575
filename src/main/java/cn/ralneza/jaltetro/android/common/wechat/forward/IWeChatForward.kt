package cn.ralneza.jaltetro.android.common.wechat.forward

/**
 * Receives WeChat's requests and replies as they reach the app's WXEntryActivity: method is
 * "onReq" or "onResp", args the request or reply (empty when there was none).
 */
interface IWeChatForward {
    fun forward(method: String, args: MutableList<Any>)
}
