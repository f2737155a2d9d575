/*
 * Sets the lifecycle each renderer implements: create, resize, draw, destroy, plus matrix reset
 * and rotation. getFboTextureId returns 0 and setRenderSize and updateVertex do nothing unless
 * overridden.
 */
package com.braronix.camera.opengl.render

import android.graphics.RectF
import com.braronix.camera.opengl.listener.JoJoGlListener

interface JoJoIGlRender {

    fun setGlListener(glListener: JoJoGlListener)

    fun onCreate()

    fun onChange(w: Int, h: Int)

    /**
     * Both renderers shown here return 0 from this.
     */
    fun onDraw(fboTextureId: Int): Int

    fun onDestroy()

    fun reset()

    fun setRotate(rotate: Float, x: Float, y: Float, z: Float)

    fun getFboTextureId(): Int {
        return 0
    }

    fun setRenderSize(width:Int, height:Int) {

    }

    fun updateVertex(
        rectF: RectF, paddingLeft: Float, paddingTop: Float, paddingRight: Float,
        paddingBottom: Float
    ) {

    }
}
