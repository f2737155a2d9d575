package com.braronix.camera.bean

/**
 * 相机设备信息
 * */
data class JoJoCameraInfoBean constructor(val deviceId: String, val type: Int)
