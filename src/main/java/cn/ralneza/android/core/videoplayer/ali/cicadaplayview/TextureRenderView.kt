/*
 * A TextureView that wraps its SurfaceTexture in a Surface and reports that surface's lifecycle to
 * the IRenderCallback. The Surface is built when the texture becomes available and kept in
 * mSurface. It is released in the destroy callback, after the owner has been told.
 */
package cn.ralneza.android.core.videoplayer.ali.cicadaplayview

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View

internal class TextureRenderView(context: Context, val renderCallback: ICicadaPlayView.IRenderCallback)
    : TextureView(context), ICicadaPlayView, TextureView.SurfaceTextureListener {
    override fun getView(): View {
        return this
    }

    /**
     * Holds the Surface built from the current texture so it can be released when the texture is
     * destroyed.
     */
    private var mSurface: Surface? = null

    init {
        // Set in init so the listener is already registered when the texture first becomes
        // available.
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        mSurface = Surface(surfaceTexture)
        renderCallback.onSurfaceCreate(mSurface)
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        renderCallback.onSurfaceChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Released after the callback runs, so the owner's onSurfaceDestroyed sees a
        // still-valid surface.
        renderCallback.onSurfaceDestroyed()
        mSurface!!.release()
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true
    }

    /**
     * Frame updates need no handling here; only availability, size and destruction are forwarded.
     */
    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

    }
}
