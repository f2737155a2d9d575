/*
 * Joins GLSurfaceView.Renderer with two renderer interfaces and keeps mutable preview state for
 * subclasses: surface texture and its ID, preview size, lens, camera flags, pause flag and save
 * path.
 */
package com.braronix.library_camera.face.bytedance

import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import com.braronix.library_camera.face.IFaceRenderer

abstract class BaseCameraRenderer: GLSurfaceView.Renderer,IFaceRenderer, IRecordRenderer{
     var surfaceTexture: SurfaceTexture?= null
     var cameraChanging = true
     var surfaceTextureID = -1
     var isCameraAvailable = false
     var previewWidth = 0
     var previewHeight = 0
     var lensFacing = 0
     var isPaused = false
     var savePath: String? = null
}
