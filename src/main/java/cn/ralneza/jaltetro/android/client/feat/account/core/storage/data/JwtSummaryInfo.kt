/*
 * Groups the profile parts returned with a login: user, extended and baby info, mobile info and a
 * tenant auth dialog, each nullable.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserExtInfo

data class JwtSummaryInfo(
    val userInfo: UserInfo?,
    val userExtInfo: UserExtInfo?,
    val babyInfo: UserBabyInfo?,
    val mobileInfo: JwtMobileInfo?,
    val userTenantAuthResp: AuthDialogInfo?
)
