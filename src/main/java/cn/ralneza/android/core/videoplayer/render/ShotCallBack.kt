package cn.ralneza.android.core.videoplayer.render

import android.graphics.Bitmap

/** Gets the frame a screenshot took. */
interface ShotCallBack {
    fun screenShot(bitmap: Bitmap?)
}
