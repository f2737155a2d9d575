package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 关联账号列表中的一项
 */
data class UserRelativeAccountItem(
    var userId: Long? = null,
    var authInfo: UserAuthInfo? = null,
    var userInfo: UserInfo? = null,
    var current: Boolean? = null,
    var credentialType: Int? = null,
    /** Login mode of the switch-account page (false while the list is being managed). */
    var loginStatus: Boolean = true
)
