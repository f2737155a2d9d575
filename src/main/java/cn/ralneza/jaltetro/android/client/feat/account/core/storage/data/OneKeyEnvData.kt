/*
 * Holds the result of the one-key environment check and exposes its fields under a second set of
 * names.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo

/**
 * 一键登录环境检测结果
 * [available] 是否可用一键登录；[errorMsg] 不可用原因；[data] 运营商预取号得到的本机号码信息
 */
data class OneKeyEnvData(
    val available: Boolean,
    val errorMsg: String?,
    val data: PhoneNumberInfo?
) {
    /**
     * These three are read-only aliases: status mirrors available, otherData returns data typed as
     * Any?, and originString returns errorMsg.
     */
    val status: Boolean get() = available
    val otherData: Any? get() = data
    val originString: String? get() = errorMsg
}
