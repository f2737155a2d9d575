package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 小程序码登录信息（与 [MiniProgramInfoData] 为同一结构）
 */
typealias MiniProgramInfo = MiniProgramInfoData
