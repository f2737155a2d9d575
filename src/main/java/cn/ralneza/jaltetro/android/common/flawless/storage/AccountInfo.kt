/*
 * Holds a stored account's e-mail and name, both defaulting empty.
 */
package cn.ralneza.jaltetro.android.common.flawless.storage

data class AccountInfo(
    var e_mail: String = "",
    var name: String = "",
)
