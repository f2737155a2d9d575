package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg

/**
 * 获取完整协议文案
 */
fun obtainPrivacyAgreementConfigurationArg(info: PhoneNumberInfo): PrivacyAgreementConfigurationArg = PrivacyAgreementConfigurationArg(
        name = "\u300a${info.protocolName}\u300b", url = info.protocolUrl)

/**
 * 获取运营商名称
 */
fun getTelecomName(info: PhoneNumberInfo, context: Context) = when (info.telecom) {
    "CMCC" -> context.getString(R.string.CMCC)
    "CTCC" -> context.getString(R.string.CTCC)
    "CUCC" -> context.getString(R.string.CUCC)
    else -> ""
}
