/*
 * Hosts an ExoPlayer PlayerView, inflated from one of two layouts depending on surface type, and
 * binds the IPlayer's raw player to it. The surface type, scale type and player are kept in fields
 * so initPlayerView can rebuild the PlayerView at any time and reapply the resize mode and player.
 * setPlayer and setScaleType called before the view exists only store their values, which are
 * applied when the view is built. The view is built by setSurfaceType or lazily on first attach.
 * Screenshots read a TextureView directly, while a SurfaceView goes through PixelCopy or a
 * MediaMetadataRetriever fallback.
 */
package cn.ralneza.android.core.videoplayer.exo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.ralneza.android.core.videoplayer.R
import cn.ralneza.android.core.videoplayer.core.IPlayer
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.render.IRenderView
import cn.ralneza.android.core.videoplayer.render.ScaleType
import cn.ralneza.android.core.videoplayer.render.ShotCallBack
import cn.ralneza.android.core.videoplayer.render.SurfaceType

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import java.io.IOException

class ExoRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), IRenderView {

    companion object {
        private const val TAG = "ExoRenderView"
    }

    private var mPlayerView: PlayerView? = null
    private var mPlayer: IPlayer? = null
    /**
     * Used at the first attach unless setSurfaceType runs before it.
     */
    private var mSurfaceType: SurfaceType = VideoGlobalConfig.surfaceType
    private var mScaleType: ScaleType = ScaleType.AUTO

    init {
        setBackgroundColor(Color.BLACK)
    }

    /**
     * Rebuilds the PlayerView at once, even when the view is detached or the type is unchanged.
     */
    override fun setSurfaceType(type: SurfaceType) {
        Logger.d(TAG, "setSurfaceType", "last surface type=$mSurfaceType, current=$type")
        mSurfaceType = type
        initPlayerView()
    }

    override fun setPlayer(player: IPlayer) {
        Logger.d(TAG, "setPlayer", "last player=$mPlayer, current=$player")
        mPlayer = player
        // Nothing is bound if the raw player is not an ExoPlayer Player or no PlayerView exists
        // yet; initPlayerView binds it later.
        getAliPlayer()?.let { mPlayerView?.player = it }
    }

    override fun setScaleType(scaleType: ScaleType) {
        Logger.d(TAG, "setScaleType", "last scaleType=$mScaleType, current=$scaleType")
        mScaleType = scaleType
        mPlayerView?.resizeMode = getResizeMode()
    }

    override fun remove() {
        Logger.d(TAG, "remove", "remove display view")
        // Unbinds the player but keeps the PlayerView in place, so setPlayer can bind a player
        // again.
        mPlayerView?.player = null
    }

    @Throws(IOException::class)
    override fun screenShot(callBack: ShotCallBack, url: String?, timeUs: Long?) {
        // The video surface follows the inflated layout. If no PlayerView exists it is null, and
        // the else branch reports a null bitmap.
        when (val surfaceView = mPlayerView?.videoSurfaceView) {
            is TextureView -> {
                // The current frame is copied synchronously on the calling thread.
                callBack.screenShot((mPlayerView?.videoSurfaceView as TextureView).bitmap)
            }
            is SurfaceView -> {
                screenshot((mPlayerView?.videoSurfaceView as SurfaceView), callBack, url, timeUs)
            }
            else -> {
                callBack.screenShot(null);
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only builds the view when none exists, so a view already created by setSurfaceType
        // survives detach and reattach.
        if (mPlayerView == null) {
            initPlayerView();
        }
    }

    private fun initPlayerView() {
        Logger.d(TAG, "initPlayerView")
        removeAllViews()
        val layoutId = when (mSurfaceType) {
            is SurfaceType.Surface -> R.layout.base_video_player_exo_surface
            is SurfaceType.Texture -> R.layout.base_video_player_exo_texture
        }
        // The view is inflated without attaching, then added with MATCH_PARENT params that replace
        // whatever the layout root declared.
        mPlayerView = LayoutInflater.from(context)
            .inflate(layoutId, this, false) as PlayerView
        mPlayerView?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mPlayerView?.resizeMode = getResizeMode()
        addView(mPlayerView)
        getAliPlayer()?.let { mPlayerView?.player = it }
    }

    /**
     * CENTER and AUTO both map to FIT, which keeps the whole frame visible with bars. CLIP maps to
     * ZOOM, which fills the view and crops the overflow.
     */
    private fun getResizeMode() =
        when (mScaleType) {
            is ScaleType.CENTER, is ScaleType.AUTO -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            is ScaleType.CLIP -> {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }

    /**
     * Returns null when no player is set or its raw player is not an ExoPlayer Player.
     */
    private fun getAliPlayer(): Player? = mPlayer?.getRawPlayer() as? Player

    // PixelCopy on API 24+, otherwise a frame is read from the mp4 source
    private fun screenshot(view: SurfaceView, callBack: ShotCallBack, url: String?, timeUs: Long?) {
        // PixelCopy needs API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val handler = Handler(Looper.getMainLooper())
            val screenBitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // The handler is created inside the posted block, so it uses the main looper and
            // callBack runs on the main thread.
            handler.post {
                try {
                    PixelCopy.request(view, screenBitmap, { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            callBack.screenShot(screenBitmap)
                        } else {
                            callBack.screenShot(null)
                        }
                    }, Handler())
                } catch (e: Exception) {
                    // A failure thrown by request reports null, the same as an unsuccessful copy.
                    callBack.screenShot(null)
                }
            }
        } else {
            // The fallback only handles URLs ending in .mp4 that come with a time. For example,
            // a.mp4?token=x reports null.
            if (url == null || timeUs == null || !url.endsWith(".mp4")) {
                callBack.screenShot(null)
                return
            }
            val media = MediaMetadataRetriever()
            try {
                media.setDataSource(url, HashMap<String, String>())
                // timeUs is in microseconds. CLOSEST_SYNC returns the keyframe nearest that time,
                // which can differ from the frame on screen.
                callBack.screenShot(media.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
            } catch (e: Exception) {
                callBack.screenShot(null)
            } finally {
                // The retriever is released on both the success and failure paths.
                media.release()
            }
        }
    }

}
