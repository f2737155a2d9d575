/*
 * Mutable user profile record; every field is nullable and defaults to null when omitted.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

data class SettingUserInfo(
    var editUrl: String? = null,
    var avatarUrl: String? = null,
    var createTime: Long? = null,
    var nickname: String? = null,
    var userId: Long? = null,
    var gender: Int? = null,
)
