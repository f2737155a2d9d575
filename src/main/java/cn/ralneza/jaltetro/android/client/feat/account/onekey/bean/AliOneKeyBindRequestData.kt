package cn.ralneza.jaltetro.android.client.feat.account.onekey.bean

/**
 * 一键绑定手机号请求参数：[bizToken] 为空表示已登录账号绑定，不为空表示登录时被要求绑定
 */
data class AliOneKeyBindRequestData(
    val bizToken: String? = null
)
