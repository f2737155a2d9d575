/*
 * Embeds the video player inline and manages its full-screen copy. init configures the base player
 * and wires the full-screen button. startWindowFullscreen lets the base class build the
 * full-screen player, keeps it through a weak reference and rewires that copy's buttons to the
 * rotate and exit listeners below. setViewShowState replaces plain visibility changes for the top
 * bar, lock button, bottom bar and start button with PlayAnimatorUtils animations, and keeps the
 * top bar hidden outside full screen. On completion, playback is moved to position 1000 and paused
 * instead of staying at the end.
 */
package com.braronix.commonres.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonres.widget.R
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import java.lang.ref.WeakReference

class JojoVideoEmbedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JojoVideoPlayerView(context, attrs),
    View.OnClickListener {

    private var fullScreenViewReference: WeakReference<JojoVideoEmbedView>? = null

    /**
     * This block runs before the property initializers declared further down, so it must not use
     * the listeners or timestamps below.
     */
    init {
        mRotateViewAuto = true
        mAutoFullWithSize = false
        setNeedShowWifiTip(false)
        setShowFullAnimation(false)
        mIsTouchWiget = false
        mIsTouchWigetFull = false
        mOrientationUtils?.isEnable = true
        setShowFullScreen(true)

        // The click reports to onElementClickListener first and only then enters full screen.
        mFullscreenButton.setOnClickListener {
            onElementClickListener?.videoFullscreenClick()
            startWindowFullscreen(mContext, true, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


    }

    /**
     * Seeks to position 1000, then after 200 ms pauses and reports progress 100 to the progress
     * listener. The bar therefore shows the video as finished while playback sits at that earlier
     * position.
     */
    override fun onAutoCompletion() {
        seekTo(1000)
        postDelayed({
            onVideoPause()
            mGSYVideoProgressListener.onProgress(100, 0, 0, 0)
        }, 200)
    }

    override fun getEnlargeImageRes() = R.drawable.public_video_embed_full_screen

    override fun getShrinkImageRes() = R.drawable.public_video_embed_rotate

    override fun getLayoutId() = R.layout.public_jojo_player_view_embed

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The base class builds the new full-screen player. It is kept only if it is a
        // JojoVideoEmbedView, and only weakly, so this inline view does not hold it once it is
        // gone.
        var gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        if (gsyVideoPlayer is JojoVideoEmbedView) {
            fullScreenViewReference = WeakReference(gsyVideoPlayer)
        }
        if(gsyVideoPlayer != null) {
            gsyVideoPlayer.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // On the copy, jojo_play is hidden and stretch is shown, and its fullscreen and back
            // buttons now rotate and exit instead of running the init handler.
            gsyVideoPlayer.findViewById<View>(R.id.jojo_play).visibility = View.GONE
            gsyVideoPlayer.findViewById<View>(R.id.stretch).visibility = View.VISIBLE
            gsyVideoPlayer.fullscreenButton.setOnClickListener(fullScreenRotateListener)
            gsyVideoPlayer.backButton.setOnClickListener(fullScreenExitListener)
            gsyVideoPlayer.clearThumbImageView()
        }

        // The flag is set on this inline instance. setViewShowState reads it to decide whether the
        // top bar may show.
        mIfCurrentIsFullscreen = true
        return gsyVideoPlayer
    }

    /**
     * 播放器全屏旋转监听
     */
    private val fullScreenRotateListener = OnClickListener {
        // This listener is attached only to the full-screen copy. It toggles orientation through
        // mOrientationUtils and resets the button icon to the rotate drawable.
        mOrientationUtils?.resolveByClick()
        if (it is ImageView) {
            it.setImageResource(R.drawable.public_video_embed_rotate)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * 播放器全屏退出监听
     */
    private val fullScreenExitListener = OnClickListener {
        // Dropping the reference makes getFullScreenView return null after the back button.
        // exitFullScreen leaves the reference in place, so it becomes null only once the copy is
        // collected.
        clearFullscreenLayout()
        fullScreenViewReference = null
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    fun exitFullScreen() {
        clearFullscreenLayout()
    }

    fun getFullScreenView() : JojoVideoEmbedView? {
        return fullScreenViewReference?.get()
    }

    /**
     * These hold the times of the last accepted hide for the start button and the bottom bar, and
     * are used to drop repeated hide requests.
     */
    private var startButtonHideTimeStamp = 0L
    private var bottomLayoutHideTimeStamp = 0L
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == null) return
        // The thumbnail layout can only be made visible here; requests to hide it are ignored.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        if (isAutoShowAnim) {
            when (view) {
                mTopContainer -> {
                    // Outside full screen the top bar is forced INVISIBLE whatever was asked. In
                    // full screen a hide runs topHide, and a show animates only if the bar is not
                    // already visible.
                    if (mIfCurrentIsFullscreen) {
                        showTopBar = true
                        if(visibility == View.INVISIBLE || visibility == View.GONE) {
                            PlayAnimatorUtils.topHide(view)
                        } else {
                            if (view.visibility != View.VISIBLE) {
                                PlayAnimatorUtils.topShow(view)
                            } else {
                                view.visibility = visibility
                            }
                        }
                    } else {
                        view.visibility = View.INVISIBLE
                    }
                    return
                }
                mLockScreen -> {
                    if(visibility == View.INVISIBLE || visibility == View.GONE) {
                        PlayAnimatorUtils.leftHide(view)
                    } else {
                        if (view.visibility != View.VISIBLE) {
                            PlayAnimatorUtils.leftShow(view)
                        } else {
                            view.visibility = visibility
                        }
                    }
                }
                mBottomContainer -> {
                    if(visibility == View.GONE || visibility == View.INVISIBLE) {
                        val currentTimeStamp = System.currentTimeMillis()
                        // A hide within 300 ms of the last accepted one is dropped without
                        // updating the time, so hides at 1000, 1250 and 1400 ms run, skip and run.
                        // Showing a view that is already visible does nothing.
                        if(currentTimeStamp - bottomLayoutHideTimeStamp <= 300L) {
                            return
                        }
                        bottomLayoutHideTimeStamp = currentTimeStamp
                        PlayAnimatorUtils.bottomHide(view)
                    } else if (view.visibility != View.VISIBLE){
                        PlayAnimatorUtils.bottomShow(view)
                    }
                }
                mStartButton -> {
                    if(visibility == View.GONE || visibility == View.INVISIBLE) {
                        val currentTimeStamp = System.currentTimeMillis()
                        // The start button follows the same 300 ms rule against repeated hides as
                        // the bottom bar.
                        if(currentTimeStamp - startButtonHideTimeStamp <= 300L) {
                            return
                        }
                        startButtonHideTimeStamp = currentTimeStamp
                        PlayAnimatorUtils.bottomHide(view)
                    } else if (view.visibility != View.VISIBLE){
                        PlayAnimatorUtils.bottomShow(view)
                    }
                }
                else -> view.visibility = visibility
            }
        } else {
            // Without animation the same rule holds: the top bar takes the requested state only in
            // full screen.
            if (view == mTopContainer) {
                if (mIfCurrentIsFullscreen)
                    view.visibility = visibility
                else
                    view.visibility = View.INVISIBLE
            } else {
                view.visibility = visibility
            }
        }
    }
}
