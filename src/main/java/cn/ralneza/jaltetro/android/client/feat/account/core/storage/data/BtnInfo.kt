package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 服务端下发的按钮：文字与点击后依次执行的动作
 */
data class BtnInfo(
    val text: String? = null,
    val actions: List<BtnActionInfo>? = null
)
