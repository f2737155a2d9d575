package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

import java.io.Serializable

/**
 * 登录页隐私协议配置：[privacyContent] 为整段文案，其中出现的 [args] 名称渲染为可点击链接
 */
open class PrivacyConfiguration(
    val privacyContent: String,
    val args: List<PrivacyAgreementConfigurationArg>
) : Serializable
