/*
 * Ordinals follow declaration order, so reordering changes ordinal values.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

/**
 * 当前账号流程：登录、账号管理（绑定/换绑/解绑/注销）、账号切换
 */
enum class MyFlow {
    Login,
    AccountManager,
    AccountSwitch
}
