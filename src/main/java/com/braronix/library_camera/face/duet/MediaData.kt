package com.braronix.library_camera.face.duet

/**
 * The video played beside the camera in a duet: its file and its size.
 */
data class MediaData(
    val videoPath: String?,
    val videoWidth: Int,
    val videoHeight: Int
)
