package cn.ralneza.jaltetro.android.client.feat.account.manager

/**
 * JWT 登录灰度配置：返回 true 时登录类接口走 JWT 版本
 */
interface IJwtGrayConfig {
    fun enabled(): Boolean
}
