/*
 * Pairs a numeric message id with its companion-study message content, both nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class CompanionStudyNotifyInfo(
    var msgContent: CompanionStudyMsgContent? = null,
    val msgId: Int? = null
)
