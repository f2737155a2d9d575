package com.braronix.library_camera.face.bytedance.v4.base.util

/**
 * 算法任务的标识（按 key 区分）
 */
data class TaskKey(val key: String, val isAlgorithm: Boolean = true)
