package cn.ralneza.android.core.videoplayer.ali.cicadaplayview

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

internal class SurfaceRenderView(context: Context, val renderCallback: ICicadaPlayView.IRenderCallback)
    : SurfaceView(context), ICicadaPlayView, SurfaceHolder.Callback {
    override fun getView(): View {
        return this
    }

    init {
        // Registered at construction, so the events fire once the view is attached and its surface
        // exists.
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        renderCallback.onSurfaceCreate(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        renderCallback.onSurfaceChanged(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The owner is told before the surface is released, so onSurfaceDestroyed runs with it
        // still valid.
        renderCallback.onSurfaceDestroyed()
        holder.surface?.release()
    }
}
