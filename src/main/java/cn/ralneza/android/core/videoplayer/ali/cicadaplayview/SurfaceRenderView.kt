/*
 * A SurfaceView that forwards its holder's lifecycle to the given IRenderCallback. On creation it
 * passes the holder's Surface, and on a change it passes only the new width and height.
 */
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
        // Registering in init means the callbacks are in place before the view's surface is first
        // created.
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        renderCallback.onSurfaceCreate(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        renderCallback.onSurfaceChanged(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The surface belongs to the SurfaceView, which releases it itself once this returns.
        renderCallback.onSurfaceDestroyed()
    }
}
