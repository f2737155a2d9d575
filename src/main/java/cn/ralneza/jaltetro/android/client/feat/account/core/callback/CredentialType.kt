/*
 * Ordinals follow declaration order, so reordering changes ordinal values.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

/**
 * 本次流程使用的凭证类型
 */
enum class CredentialType {
    NoOne,
    Phone,
    OneKey,
    WeChat,
    WeChatQr,
    WeChatMini,
    Hw
}
