/*
 * Three camera states, each pairing an Int code with a message.
 */
package com.braronix.camera.enums

enum class JoJoCameraStatus(val status: Int, val msg: String) {
    CAMERA_STATUS_IDLE(0, "未初始化"), CAMERA_STATUS_PREVIEWING(1, "预览中"), CAMERA_STATUS_RECORDING(2, "录制中")
}
