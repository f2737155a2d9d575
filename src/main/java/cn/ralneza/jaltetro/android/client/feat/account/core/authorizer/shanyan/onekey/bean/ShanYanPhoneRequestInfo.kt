/*
 * Outcome of one phone-info request: a success flag, the raw SDK text and the parsed info, which
 * is null whenever status is false.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.bean

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo

data class ShanYanPhoneRequestInfo(
    val status: Boolean,
    val originString: String?,
    val phoneInfo: PhoneNumberInfo?
)
