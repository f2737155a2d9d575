package cn.ralneza.android.core.videoplayer.render

/** What the picture is drawn on: a SurfaceView or a TextureView. */
sealed class SurfaceType {
    object Surface : SurfaceType()
    object Texture : SurfaceType()

    companion object {
        @JvmStatic fun surface(): SurfaceType = Surface
        @JvmStatic fun texture(): SurfaceType = Texture
    }
}
