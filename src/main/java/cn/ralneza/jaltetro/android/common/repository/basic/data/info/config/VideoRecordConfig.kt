/*
 * Wraps a list of VideoRecordConfigDetails entries under one data property.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

data class VideoRecordConfig(
var data:List<VideoRecordConfigDetails>
)
