/*
 * Contract for a render view that reports its surface lifecycle to an IRenderCallback and exposes
 * itself as a View.
 */
package cn.ralneza.android.core.videoplayer.ali.cicadaplayview

import android.view.Surface
import android.view.View

interface ICicadaPlayView {
    interface IRenderCallback {
        fun onSurfaceCreate(surface: Surface?)

        fun onSurfaceChanged(width: Int, height: Int)

        fun onSurfaceDestroyed()
    }

    fun getView(): View
}
