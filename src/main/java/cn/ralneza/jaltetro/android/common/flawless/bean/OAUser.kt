/*
 * User record whose fields all default to zero or empty, allowing construction with no arguments.
 */
package cn.ralneza.jaltetro.android.common.flawless.bean

data class OAUser(
    val id: Long = 0,
    val userName: String = "",
    val email: String = "",
    val position: String = "",
    val mobile: String = "",
    val jobNumber: String = "",
    val photoUrl : String = ""
)
