/*
 * Holds a reassignable, nullable openChannel list of ChannelData entries.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

data class ChannelCheckConfig(
    var openChannel: List<ChannelData>?)
