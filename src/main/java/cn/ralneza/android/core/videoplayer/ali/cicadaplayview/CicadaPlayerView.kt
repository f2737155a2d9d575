/*
 * Hosts a single render view, either a texture or a surface view picked by setSurfaceType, and
 * passes its surface events on to the caller's IRenderCallback. The wrapping callback records the
 * most recent Surface in a weak reference. That surface is released when the view is swapped out
 * or when release is called.
 */
package cn.ralneza.android.core.videoplayer.ali.cicadaplayview

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.FrameLayout

import cn.ralneza.android.core.videoplayer.ali.cicadaplayview.ICicadaPlayView.IRenderCallback
import cn.ralneza.android.core.videoplayer.render.SurfaceType

import java.lang.ref.WeakReference

class CicadaPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var displayView: View? = null

    private var surfaceType: SurfaceType? = null
    private var weakSurface: WeakReference<Surface>? = null

    /**
     * Replaces any existing display view. It detaches the old view and releases its recorded
     * surface before building a new one. A call with the same type still builds a fresh view.
     */
    fun setSurfaceType(type: SurfaceType, renderCallback: IRenderCallback) {
        if (displayView != null) {
            if (indexOfChild(displayView) != -1) {
                removeView(displayView)
            }
            weakSurface?.get()?.release()
        }

        // Passes every event on unchanged. Only onSurfaceCreate also records the surface, and the
        // weak reference alone does not keep that Surface reachable.
        val callback = object : IRenderCallback {
            override fun onSurfaceCreate(surface1: Surface?) {
                weakSurface = WeakReference(surface1)
                renderCallback.onSurfaceCreate(surface1)
            }

            override fun onSurfaceChanged(width: Int, height: Int) =
                renderCallback.onSurfaceChanged(width, height)

            override fun onSurfaceDestroyed() =
                renderCallback.onSurfaceDestroyed()
        }

        // Any type other than SurfaceType.Texture falls through to SurfaceRenderView.
        displayView = if (type is SurfaceType.Texture) {
            TextureRenderView(context, callback)
        } else {
            SurfaceRenderView(context, callback)
        }

        surfaceType = type

        addView(displayView)
    }

    /**
     * Releases only the last surface reported through onSurfaceCreate, and only if it is still
     * reachable; the display view stays attached.
     */
    fun release() {
        weakSurface?.get()?.release()
    }
}
