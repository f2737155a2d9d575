/*
 * Pairs a nullable channel string with a nullable Int audit flag.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

data class ChannelData (
    var isOpenAudit: Int?,
    var channel: String?
)
