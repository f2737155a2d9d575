package cn.ralneza.jaltetro.android.common.repository.data.info

/**
 * How many messages the user has not read.
 */
data class UnreadMessageCountInfo(
    val unreadMessageCount: Int = 0
)
