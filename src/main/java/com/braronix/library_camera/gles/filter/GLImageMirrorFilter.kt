package com.braronix.library_camera.gles.filter

import android.content.Context

/**
 * Output filter that shows the texture mirrored left to right, as a front camera preview is seen.
 */
class GLImageMirrorFilter(context: Context?) : GLImageFilter(context, VERTEX_SHADER, FRAGMENT) {

    companion object {
        private const val FRAGMENT = "precision mediump float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputTexture;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(inputTexture, vec2(1.0 - textureCoordinate.x, textureCoordinate.y));\n" +
                "}\n"
    }
}
