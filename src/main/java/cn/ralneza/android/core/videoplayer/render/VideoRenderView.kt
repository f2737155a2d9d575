/*
 * Hosts one render view inside a FrameLayout and keeps it in step with the current player, scale
 * type and surface type. createRenderView stores the render view, pushes the stored settings into
 * it and adds it as the only child, filling the parent. setPlayer, setSurfaceType and setScaleType
 * update the stored values and forward them whenever a render view exists. Passing a null player
 * removes and drops the render view, so createRenderView must run again before anything renders.
 * With ScaleType.CENTER this view measures the child itself to a fixed aspect ratio.
 */
package cn.ralneza.android.core.videoplayer.render

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.ralneza.android.core.videoplayer.core.IPlayer
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.log.Logger

import java.io.IOException

@SuppressLint("ViewConstructor")
open class VideoRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var currentPlayer: IPlayer? = null
    private var currentScaleType: ScaleType = ScaleType.AUTO
    private var realRenderView: IRenderView? = null

    /**
     * Starts from the global config and is replayed onto each render view created later.
     */
    private var currentSurfaceType: SurfaceType = VideoGlobalConfig.surfaceType

    /**
     * Only CENTER takes the custom path; every other scale type uses normal FrameLayout measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (currentScaleType is ScaleType.CENTER) {
            scaleMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun scaleMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val suggestWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val suggestHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // Starts 1.333 times larger than the offered size, so the child ends up bigger than this
        // view and is centred by its CENTER gravity.
        var videoWidth = suggestWidth * 1.333f
        var videoHeight = suggestHeight * 1.333f
        // With no child or no player the child is not measured here; only this view's own size is
        // set.
        if (this.childCount > 0 && currentPlayer != null) {
            // The 9:16 portrait ratio becomes 16:9 when isLandscape holds. Example: a 1080x1920
            // slot showing a portrait video keeps 0.5625. Since 1080/1920 = 0.5625 is not above
            // the ratio, the width stays 1439.64 and the height becomes 1439.64/0.5625 ≈ 2559.36.
            var scale = 0.5625f
            if (isLandscape(suggestWidth, suggestHeight)) {
                scale = 1.7777778f
            }
            // If the slot is no wider than the target ratio, the scaled width is kept and the
            // height derived from it. Otherwise the scaled height is kept and the width derived.
            if (suggestWidth.toFloat() / suggestHeight.toFloat() <= scale) {
                videoHeight = videoWidth / scale
            } else {
                videoWidth = videoHeight * scale
            }
            getChildAt(0)
                .measure(
                    View.MeasureSpec.makeMeasureSpec(
                        videoWidth.toInt(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        videoHeight.toInt(),
                        View.MeasureSpec.EXACTLY
                    )
                )
            if (Logger.enableTrace()) {
                Logger.trace(
                    TAG,
                    "scaleMeasure",
                    "videoWidth=${videoWidth}, videoHeight=${videoHeight}, suggest width=${suggestWidth}, suggest height=${suggestHeight}"
                )
            }
        }
        // This view always takes the full offered size, however large the child was measured.
        setMeasuredDimension(suggestWidth, suggestHeight)
    }

    /**
     * Uses the video's own size when both sides are non-zero and otherwise falls back to the
     * slot's orientation. With no player it reports portrait.
     */
    private fun isLandscape(suggestedWidth: Int, suggestedHeight: Int): Boolean {
        val videoSize = currentPlayer?.videoSize ?: return false
        return if (videoSize.width != 0 && videoSize.height != 0) {
            videoSize.width > videoSize.height
        } else {
            suggestedWidth > suggestedHeight
        }
    }

    fun setSurfaceType(surfaceType: SurfaceType) {
        currentSurfaceType = surfaceType
        if (realRenderView != null) {
            realRenderView!!.setSurfaceType(currentSurfaceType)
        }
    }

    @Suppress("unused")
    fun setPlayer(player: IPlayer?) {
        currentPlayer = player
        // A non-null player is handed to any existing render view along with the stored settings.
        // A null player tears the render view down and clears all children.
        if (currentPlayer != null) {
            updateRenderViewAttributes()
        } else {
            removeRenderViewFromRoot()
        }

        // Re-layout so CENTER measuring sees the new player or the missing child.
        requestLayout()
    }

    @Throws(IOException::class)
    fun onScreenShot(callBack: ShotCallBack, url: String? = null, timeUs: Long? = null) {
        // Does nothing until a render view has been created.
        realRenderView?.screenShot(callBack, url, timeUs)
    }

    fun setScaleType(scaleType: ScaleType) {
        Logger.d(TAG, "setScaleType", "last scaleType=$currentScaleType, scaleTpe=$scaleType")
        currentScaleType = scaleType
        // CENTER is measured in onMeasure here, so it needs a fresh layout pass.
        if (currentScaleType is ScaleType.CENTER) {
            requestLayout()
        }
        if (realRenderView != null) {
            realRenderView!!.setScaleType(currentScaleType)
        }
    }

    fun createRenderView(renderView: IRenderView) {
        Logger.d(TAG, "createRenderView", "renderView=$renderView")
        // In the layout editor no render view is stored or attached.
        if (isInEditMode) {
            return
        }
        realRenderView = renderView
        updateRenderViewAttributes()
        attachRenderViewToRoot()
    }

    private fun updateRenderViewAttributes() {
        Logger.d(TAG, "updateRenderViewAttributes")
        // The player is pushed only when both exist, while surface and scale type go to any render
        // view.
        if (currentPlayer != null && realRenderView != null) {
            realRenderView!!.setPlayer(currentPlayer!!)
        }
        realRenderView?.setSurfaceType(currentSurfaceType)
        realRenderView?.setScaleType(currentScaleType)
    }

    private fun removeRenderViewFromRoot() {
        Logger.d(TAG, "removeRenderViewFromRoot")
        // Calls the render view's remove before the reference and all child views are dropped.
        realRenderView?.remove()
        realRenderView = null
        this.removeAllViews()
    }

    private fun attachRenderViewToRoot() {
        // Clearing first keeps at most one render view here. A render view that is not a View
        // stays stored but is never added.
        this.removeAllViews()
        if (realRenderView != null && realRenderView is View) {
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            val view = realRenderView as View
            view.layoutParams = params
            this.addView(view)
        }
    }

    companion object {
        private const val TAG = "VideoRenderView"
    }
}
