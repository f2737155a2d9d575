package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

import java.io.Serializable

/**
 * 隐私协议文案中的一个协议：[name] 为展示文字（如《用户服务协议》），[url] 为点击打开的地址
 */
data class PrivacyAgreementConfigurationArg(
    val name: String = "",
    val url: String = ""
) : Serializable
