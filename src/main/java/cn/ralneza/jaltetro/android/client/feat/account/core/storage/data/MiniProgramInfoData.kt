package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 接口 getLoginMappInfo 返回：小程序码与轮询用的业务码
 */
data class MiniProgramInfoData(
    val bizCode: String? = null,
    val qrCodeUrl: String? = null,
    val miniProgramId: String? = null,
    val path: String? = null
)
