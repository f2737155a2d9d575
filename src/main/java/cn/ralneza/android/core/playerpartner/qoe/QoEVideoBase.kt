/*
 * Holds one player quality-of-experience record as a Gson-mapped data class, with each property
 * bound to a snake_case JSON key through @SerializedName. The properties cover stream metadata,
 * the playback outcome and stall counts, network loading costs such as DNS and redirect timing,
 * local cache and download figures, and course, lesson and user context. Every property is a
 * mutable var with a default, so a caller can create an empty record, fill it in as playback
 * proceeds, and then serialize it.
 */
package cn.ralneza.android.core.playerpartner.qoe

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use, and keys missing from parsed JSON keep their defaults. Most defaults are
 * empty or zero, but learnStepType starts at -1 and useLocalDns starts at true. The title key is
 * escaped as "\$title" so Kotlin emits a literal dollar sign instead of a string template. The
 * component field serializes under "componet_type", so JSON readers must use that exact spelling.
 * Because the generated equals and hashCode read these mutable fields, changing one alters the
 * record's hash.
 */
data class QoEVideoBase(
    @SerializedName("\$title")
    var title: String = "播放器流程",
    @SerializedName("ab")
    var ab: String = "", // 测试标识
    @SerializedName("custom_platform")
    var customPlatform: String = "", // 平台
    @SerializedName("scene_type")
    var sceneType: String = "", // 场景类型
    @SerializedName("player_type")
    var playerType: String = "", // 播放器类型
    @SerializedName("video_url")
    var videoUrl: String = "", // 视频url
    @SerializedName("video_resolution")
    var videoResolution: String = "", // 视频分辨率
    @SerializedName("video_dpi")
    var videoDpi: String = "", // 视频dpi
    @SerializedName("video_time")
    var videoTime: Double = 0.0, // 视频时长
    @SerializedName("video_codec")
    var videoCodec: String = "", // 视频编码格式
    @SerializedName("video_frame_rate")
    var videoFrameRate: Double = 0.0, // 视频帧率
    @SerializedName("video_bitrate")
    var videoBitrate: Int = 0, // 视频码率

    @SerializedName("is_success")
    var isSuccess: Boolean = false, // 是否播放成功
    @SerializedName("first_frame_delay")
    var firstFrameDelay: Long = 0L, // 首帧延迟
    @SerializedName("decode_cost")
    var decodeCost: Long = 0L, // 解码耗时
    @SerializedName("render_cost")
    var renderCost: Long = 0L, // 渲染耗时
    @SerializedName("complete_video")
    var completeVideo: Boolean = false, // 是否完播
    @SerializedName("lag_count")
    var lagCount: Int = 0, // 卡顿次数
    @SerializedName("lag_duration")
    var lagDuration: Long = 0L, // 卡顿时长
    @SerializedName("video_length")
    var videoLength: Long = 0L, // 播放时长

    // 加载时长
    @SerializedName("dns_cost")
    var dnsCost: Long = 0L, // DNS解析耗时
    @SerializedName("server_cost_302")
    var serverCost302: Long = 0L, // 302耗时
    @SerializedName("location_count")
    var locationCount: Long = 0L, // 302次数
    @SerializedName("cdn_cost")
    var cdnCost: Long = 0L, // CDN耗时

    @SerializedName("local_dns_ip")
    var localDnsIp: String = "",
    @SerializedName("use_local_dns")
    var useLocalDns: Boolean = true, // 是否走localDNS
    @SerializedName("server_ip")
    var serverIp: String = "",
    @SerializedName("video_download_speed")
    var videoDownloadSpeed: Double = 0.0, // 下载速度
    @SerializedName("from_local_length")
    var fromLocalLength: Long = 0L, // 播放视频命中本地缓存时长(命中时长)

    @SerializedName("video_id")
    var videoId: String = "", // 视频ID
    @SerializedName("mid")
    var mid: String = "",
    @SerializedName("custom_state")
    var customState: String = "", // 视频状态
    @SerializedName("encryption_type")
    var encryptionType: String = "", // 加密方式
    @SerializedName("course_key")
    var courseKey: String = "", // 课程ID
    @SerializedName("lesson_key")
    var lessonKey: String = "", // 章ID
    @SerializedName("class_key")
    var classKey: String = "", // 节ID
    @SerializedName("learn_step_type")
    var learnStepType: Int = -1, // stepType类型
    @SerializedName("componet_type")
    var componentType: String = "", // componentType类型
    @SerializedName("user_state")
    var userState: String = "", // 用户状态
) {

}
