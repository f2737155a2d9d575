/*
 * Login-result event whose type is one of four codes and defaults to CANCEL when omitted.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.event

data class OnLoginSucceedEvent(
    val type: Int = CANCEL
) {
    //登录成功
    companion object {
        const val SUCCESS = 0
        const val CANCEL = 1
        const val FAILURE = 2
        const val LOGOUT = 3
    }
}
