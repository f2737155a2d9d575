/*
 * Ordinals follow declaration order, so reordering changes ordinal values.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

/**
 * 流程结果
 */
enum class Status {
    Success,
    Failed,
    Cancel,
    TokenError
}
