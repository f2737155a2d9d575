/*
 * Wraps a single required OAUser under the user field.
 */
package cn.ralneza.jaltetro.android.common.flawless.bean

data class OAUserInfo(
    val user: OAUser,
)
