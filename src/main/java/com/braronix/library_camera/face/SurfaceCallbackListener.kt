package com.braronix.library_camera.face

import android.graphics.SurfaceTexture
import android.util.Size

/**
 * The camera view's side of [CameraSurfaceProvider]: a new camera frame arrived; the camera's
 * surface texture (its OES texture id and preview size) was created.
 */
interface SurfaceCallbackListener {
    fun setOnFrameAvailableListener()

    fun onSurfaceCreateCallBack(surfaceTexture: SurfaceTexture?, size: Size?, surfaceTextureID: Int)
}
