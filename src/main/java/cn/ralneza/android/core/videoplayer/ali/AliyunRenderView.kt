/*
 * Hosts a CicadaPlayerView inside this FrameLayout and connects its rendering surface to the
 * CicadaPlayer behind the attached IPlayer. The display view is created on the first window
 * attachment and rebuilt whenever the surface type changes. Its surface callbacks hand each new
 * surface to the raw player and clear it when the surface is destroyed. Player and scale type are
 * kept in fields, so either can be set first. Every player call goes through getAliPlayer, so it
 * does nothing while no player is set or the raw player is not a CicadaPlayer.
 */
package cn.ralneza.android.core.videoplayer.ali

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.widget.FrameLayout
import cn.ralneza.android.core.videoplayer.ali.cicadaplayview.CicadaPlayerView
import cn.ralneza.android.core.videoplayer.ali.cicadaplayview.ICicadaPlayView
import cn.ralneza.android.core.videoplayer.core.IPlayer
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.common.PlayerMemoUtil
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.render.IRenderView
import cn.ralneza.android.core.videoplayer.render.ScaleType
import cn.ralneza.android.core.videoplayer.render.ShotCallBack
import cn.ralneza.android.core.videoplayer.render.SurfaceType
import com.renvovan.player.CicadaPlayer

/**
 *  阿里视频处理RenderView
 */
internal class AliyunRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), IRenderView{

    /**
     * Null until the first attach. Nothing shown here sets it back to null, and setSurfaceType
     * relies on it to decide whether to rebuild.
     */
    private var mDisplayView: CicadaPlayerView? = null
    private var mPlayer: IPlayer? = null

    /**
     * Starts from the global config and is handed to each newly built CicadaPlayerView.
     */
    private var mSurfaceType: SurfaceType = VideoGlobalConfig.surfaceType
    private var mScaleType: ScaleType = ScaleType.AUTO

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check keeps a later reattach from rebuilding the view and restarting playback.
        if (mDisplayView == null) {
            initDisplayView()
        }
    }

    private fun initDisplayView() {
        Logger.d(LOG_TAG, "initDisplayView")
        val displayView = mDisplayView
        // A rebuilt display view loses the current surface, so a playing player is restarted from its memo
        val needResume = displayView != null
                && mPlayer?.isPlaying == true
        // Clears the old display view before the new one is added, so only one child renders.
        removeAllViews()
        mDisplayView = CicadaPlayerView(context).apply {
            setSurfaceType(mSurfaceType, object : ICicadaPlayView.IRenderCallback {
                override fun onSurfaceCreate(surface: Surface?) {
                    // If no player is set yet, the surface is not handed over, and it is not
                    // stored for later.
                    getAliPlayer()?.setSurface(surface)
                }

                override fun onSurfaceChanged(width: Int, height: Int) {

                }

                override fun onSurfaceDestroyed() {
                    getAliPlayer()?.setSurface(null)
                }
            })
            this@AliyunRenderView.addView(this)
            // The display fills this layout in both directions.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        // The memo is stored before reset, so it captures the player's state while it is still
        // playing; it is then recovered onto the same player.
        if (needResume) {
            val memo = mPlayer?.let {
                PlayerMemoUtil.store(it)
            }
            mPlayer?.reset()
            memo?.let { PlayerMemoUtil.recover(mPlayer!!, it, true) }
        }
    }

    override fun setSurfaceType(type: SurfaceType) {
        Logger.d(LOG_TAG, "setSurfaceType", "last surface type=$mSurfaceType, current=$type")
        mSurfaceType = type
        // Before the first attach the new type is only stored, and initDisplayView picks it up
        // later.
        if (mDisplayView != null) {
            initDisplayView()
        }
    }

    override fun setPlayer(player: IPlayer) {
        Logger.d(LOG_TAG, "setPlayer", "last player=$mPlayer, current=$player")
        mPlayer = player
        setScaleType(mScaleType)
    }

    override fun setScaleType(scaleType: ScaleType) {
        Logger.d(LOG_TAG, "setScaleType", "last scaleType=$mScaleType, current=$scaleType")
        mScaleType = scaleType
        // The value is stored even with no player, so setPlayer can apply it later. CLIP maps to
        // SCALE_ASPECT_FILL; CENTER and AUTO both map to SCALE_ASPECT_FIT.
        getAliPlayer()?.scaleMode = when(mScaleType) {
            is ScaleType.CLIP -> {
                CicadaPlayer.ScaleMode.SCALE_ASPECT_FILL
            }
            is ScaleType.CENTER, is ScaleType.AUTO -> {
                CicadaPlayer.ScaleMode.SCALE_ASPECT_FIT
            }
        }
    }

    private fun getAliPlayer(): CicadaPlayer?{
        // The as? cast yields null when the raw player is of another type.
        return mPlayer?.getRawPlayer() as? CicadaPlayer
    }

    override fun remove() {
        Logger.d(LOG_TAG, "remove", "remove display view")
        // Releases the display view and detaches the player's display; mDisplayView itself keeps
        // its reference.
        mDisplayView?.release()
        getAliPlayer()?.setDisplay(null)
    }

    override fun screenShot(callBack: ShotCallBack, url: String?, timeUs: Long?) {
        // The listener is registered before snapshot() so the result reaches callBack; only the
        // bitmap is passed on.
        getAliPlayer()?.setOnSnapShotListener {
            bitmap, _, _ -> callBack.screenShot(bitmap)
        }
        getAliPlayer()?.snapshot()
    }

    companion object {
        private const val LOG_TAG = "AliyunRenderView"
    }
}
