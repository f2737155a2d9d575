package com.braronix.library_camera.face

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest

import java.util.concurrent.Executor

/**
 * CameraX preview output into an OES texture: each surface request gets a SurfaceTexture on a new
 * external texture, sized to the requested resolution; its frames and the texture go to [listener].
 */
class CameraSurfaceProvider(
    private val executor: Executor,
    private val listener: SurfaceCallbackListener
) : Preview.SurfaceProvider {

    override fun onSurfaceRequested(request: SurfaceRequest) {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
        val surfaceTexture = SurfaceTexture(textures[0])
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.setOnFrameAvailableListener { listener.setOnFrameAvailableListener() }
        val surface = Surface(surfaceTexture)
        request.provideSurface(surface, executor) {
            surface.release()
            surfaceTexture.release()
        }
        listener.onSurfaceCreateCallBack(surfaceTexture, request.resolution, textures[0])
    }
}
