/*
 * A flat, all-nullable record that VideoTrace.trans2SensorData fills positionally. cdn_info holds
 * one JSON string per merged key, and location_info holds the separate Location entry, so the
 * field order must match that constructor call.
 */
package cn.ralneza.android.cdn.detector.data

data class CDNSensorData(
    var video_url: String?,
    var video_length: Long?,
    var video_resolution: String?,
    var video_bitrate: Long?,
    var video_time: Long?,
    var cdn_info: MutableList<String>?,
    var local_dns_ip: String?,
    var video_download_speed: Long?,
    var render_cost: Long?,
    var cdn_cost: Long?,
    var video_loading_cost: Long?,
    var server_cost_302: Long?,
    var lag_count: Int?,
    var complete_video: Boolean?,
    var cdn_type: String?,
    var location_info: String?,
    var video_download_total_length: Long?
)
