package cn.ralneza.jaltetro.android.common.environment.bean

/**
 * 调试环境下按 uid 登录成功后的回调，[data] 为用户中心返回的登录数据。
 */
interface UserLoginCallBack {
    fun loginSuccess(data: String)
}
