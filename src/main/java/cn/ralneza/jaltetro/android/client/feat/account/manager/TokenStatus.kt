/*
 * Defines four token states: valid, refreshing, and the two outcomes of a failed refresh.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

/**
 * Token 状态：有效、刷新中、刷新失败（网络等，可重试）、刷新后判定失效（需重新登录）
 */
enum class TokenStatus {
    VALID,
    REFRESHING,
    REFRESH_FAILED,
    REFRESH_INVALID
}
