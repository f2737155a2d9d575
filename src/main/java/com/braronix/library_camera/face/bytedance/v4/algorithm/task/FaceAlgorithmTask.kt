/*
 * Holds the TaskKey constants that name the face algorithm tasks; TaskKey values are compared by
 * their key strings.
 */
package com.braronix.library_camera.face.bytedance.v4.algorithm.task

import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

/**
 * 人脸算法任务：106 关键点与人脸属性
 */
object FaceAlgorithmTask {
    @JvmField
    val FACE_106 = TaskKey("face")

    @JvmField
    val FACE_ATTR = TaskKey("faceAttr")
}
