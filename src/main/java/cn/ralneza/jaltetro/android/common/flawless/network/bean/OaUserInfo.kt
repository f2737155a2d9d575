package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * OA用户信息
 *
 * @property name OA用户名称
 * @property email OA用户邮箱
 *
 */
data class OaUserInfo(
    val name: String?,
    val email: String?,
)
