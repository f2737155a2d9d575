/*
 * Declares token state (auth info, user info, an update time) and the methods that set it.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

interface ITokenInternal {

    val tokenUpdateTime: Long

    val authInfo: String

    var userInfo: String

    fun updateAuthInfo(authInfo: String)

    fun upDateTokenGetTime(time: Long)
}
