package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 账号与安全页的一项凭证（手机号、微信 ...）
 * [credentialType]/[operateType] 决定点击后进入的流程；[dialog] 不为空时先弹确认框
 */
data class AccountManagerItem(
    val canOperate: Boolean? = null,
    val icon: String? = null,
    val text: String? = null,
    val desc: String? = null,
    val operateText: String? = null,
    val credentialType: Int? = null,
    val operateType: Int? = null,
    val url: String? = null,
    val dialog: DialogData? = null
)
