package com.braronix.commonres.widget.video

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
data class MultiVodPathInfo(
    var definition: String? = null,// 视频格式描述
    var desc: String? = null,// 视频描述信息 高清
    var height: Int? = null,//分辨率
    var width: Int? = null,//分辨率
    var path: String? = null
)
