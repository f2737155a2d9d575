package com.braronix.library_camera

/**
 * The camera, storage or microphone permission was refused; handed to TinyCameraListener.onRecordFail.
 */
class CameraPermissionDeniedException(message: String?) : Exception(message)
