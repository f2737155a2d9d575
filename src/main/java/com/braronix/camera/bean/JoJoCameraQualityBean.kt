package com.braronix.camera.bean

/**
 * @param bitRate 设置编码率
 */
data class JoJoCameraQualityBean(
    var width: Int, var height: Int,
    val type: Int,
    val bitRate: Int,
)
