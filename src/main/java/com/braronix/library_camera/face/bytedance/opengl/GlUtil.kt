package com.braronix.library_camera.face.bytedance.opengl

import cn.ralneza.jaltetro.android.core.common.hemera.util.GLUtils
import com.braronix.camera.opengl.util.JoJoGlUtil
import java.nio.FloatBuffer

/**
 * The GL helpers the face renderers name, on the tree's own helpers: direct float buffers
 * (hemera GLUtils) and external (OES) textures (JoJoGlUtil).
 */
object GlUtil {
    @JvmStatic
    fun createFloatBuffer(coords: FloatArray): FloatBuffer = GLUtils.convertToFloatBuffer(coords)

    /** A new OES texture for a SurfaceTexture (needs a current GL context). */
    @JvmStatic
    fun getExternalOESTextureID(): Int = JoJoGlUtil.createOESTextureId()
}
