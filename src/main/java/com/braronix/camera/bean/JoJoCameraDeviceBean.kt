package com.braronix.camera.bean

/**
 * @param lensFacing 用来判断是前置还是后置
 */
data class JoJoCameraDeviceBean(
    val name: String,
    val lensFacing: String,
    val sensorOrientation: Int=0,
)
