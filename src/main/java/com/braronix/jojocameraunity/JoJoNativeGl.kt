/*
 * Native EGL hooks; the Long from initEglEnv feeds destroyEglEnv and eglSwap.
 */
package com.braronix.jojocameraunity

import android.view.Surface

object JoJoNativeGl {
    external fun initEglEnv(surface: Surface? = null, ptr: Long = 0): Long
    external fun destroyEglEnv(ptr: Long)
    external fun eglSwap(ptr: Long)
}
