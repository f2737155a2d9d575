/*
 * Ordinals follow declaration order, so reordering changes ordinal values.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

/**
 * 本次流程对凭证做的操作
 */
enum class OperateType {
    NoOne,
    Login,
    Bind,
    Modify,
    Unbind
}
