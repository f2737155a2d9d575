package com.braronix.camera.opengl.util

import android.opengl.Matrix

object JoJoMatrixUtil {
    /** Sets [mtx] to the identity matrix. */
    fun reset(mtx: FloatArray) {
        Matrix.setIdentityM(mtx, 0)
    }
}
