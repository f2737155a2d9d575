package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

/**
 * 账号管理确认框内容；按钮 code/type 决定点击后的流程
 */
data class DialogData(
    val content: String? = null,
    val title: String? = null,
    val leftBtnType: Int? = null,
    val leftBtnCode: Int? = null,
    val leftBtnTxt: String? = null,
    val rightBtnTxt: String? = null,
    val rightBtnType: Int? = null,
    val rightBtnCode: Int? = null,
    val credentialType: Int? = null,
    val operateType: Int? = null
)
