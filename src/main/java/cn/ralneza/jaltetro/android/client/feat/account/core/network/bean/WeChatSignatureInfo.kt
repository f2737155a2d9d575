package cn.ralneza.jaltetro.android.client.feat.account.core.network.bean

/**
 * 微信扫码登录（OpenSDK diffDevOAuth）所需的签名信息
 */
data class WeChatSignatureInfo(
    val appId: String? = null,
    val nonceStr: String? = null,
    val timestamp: String? = null,
    val signature: String? = null,
    val scope: String? = null
)
