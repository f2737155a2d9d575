/*
 * A layout that hosts a UnityPlayer at child index 0 and an optional overlay view with id
 * overlay_view, and switches which of them the user sees. Construction creates the player, adds
 * it, makes its surface translucent and ordered on top, then hides it. The controller built in
 * init starts out by showing the overlay. Showing Unity takes both showUnityPlayer, for
 * visibility, and showUnityView, for alpha, because the hide paths also set alpha to 0.
 */
package com.braronix.common.studylib.utils.unity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.braronix.common.studylib.R
import com.unity3d.player.UnityPlayer
import org.cocos2dx.lib.ResizeLayout

class UnityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ResizeLayout(context, attrs, defStyleAttr) {

    private var mOverlayView: View? = null
    /**
     * Initialized by its property initializer before the init block runs, so addUnityPlayer
     * already sees a player; moving this declaration below init would leave it uninitialized
     * there.
     */
    private var mUnityPlayer: UnityPlayer = createUnityPlayer()
    private val mUnityViewController: UnityViewController

    init {
        addUnityPlayer()
        // Created last because the controller's init immediately calls back into this view to hide
        // the player, which must already be added.
        mUnityViewController = UnityViewController(this)
    }

    fun getUnityPlayer(): UnityPlayer {
        return mUnityPlayer
    }

    fun getController(): UnityViewController {
        return mUnityViewController
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The overlay is only found once inflation finishes and only if it is a descendant here;
        // until then, or if absent, it stays null and every overlay method does nothing.
        mOverlayView = findViewById(R.id.overlay_view)
    }

    private fun setSurfaceViewBgTransparent() {
        val surfaceView = getSurfaceView()

        surfaceView?.run {
            // If SurfaceView is translucent (alpha != 1) or fully transparent (alpha = 0)
            holder.setFormat(PixelFormat.RGBA_8888) // default is OPAQUE
            // Places the surface above the rest of this window's views, so it can cover the
            // overlay while it is visible.
            setZOrderOnTop(true)
        }
    }

    fun setSurfaceViewBgColor(bgColor: Int) {
        val surfaceView = getSurfaceView()
        // Does nothing when the surface view cannot be found.
        surfaceView?.setBackgroundColor(bgColor)
    }

    private fun createUnityPlayer(): UnityPlayer {
        // Falls back to the view's own context when no Activity can be resolved from it.
        val activityContext = ActivityUtils.getActivityByContext(context) ?: context
        val player = JoJoUnityPlayer(activityContext)
        player.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        return player
    }

    private fun addUnityPlayer() {
        // Index 0 keeps the player beneath children declared later, such as the overlay.
        addView(mUnityPlayer, 0)
        setSurfaceViewBgTransparent()
        setSurfaceViewBgColor(DEFAULT_UNITY_BG_COLOR)
        // The player starts hidden twice over: the surface is GONE and hideUnityView sets alpha to
        // 0, so showing it needs both show methods.
        getSurfaceView()?.visibility = View.GONE
        hideUnityView()
    }

    fun showUnityPlayer() {
        // Restores focus and visibility only; alpha stays at 0 until showUnityView is called.
        mUnityPlayer.requestFocus()
        mUnityPlayer.visibility = View.VISIBLE
        getSurfaceView()?.visibility = View.VISIBLE
    }

    fun showUnityView() {
        mUnityPlayer.alpha = 1f
    }

    fun hideUnityView() {
        mUnityPlayer.alpha = 0f
    }

    fun hideUnityPlayer() {
        // INVISIBLE keeps the player in layout while only its surface is removed with GONE.
        mUnityPlayer.visibility = View.INVISIBLE
        getSurfaceView()?.visibility = View.GONE
        hideUnityView()
    }

    fun showOverlayView() {
        // Shows the overlay at once at full alpha, while hiding it fades out.
        mOverlayView?.requestFocus()
        mOverlayView?.visibility = View.VISIBLE
        mOverlayView?.alpha = 1f
    }

    fun hideOverlayView() {
        mOverlayView?.let { fadeOut(it) }
    }

    // A little hacky. UnityPlayer offers no access to the SurfaceView
    fun getSurfaceView(): SurfaceView? {
        // Relies on the player's view tree containing a SurfaceView with id unitySurfaceView; it
        // returns null otherwise, and every caller here guards against null.
        return mUnityPlayer.findViewById<SurfaceView>(R.id.unitySurfaceView)
    }

    private fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        val fadeSet = ObjectAnimator.ofFloat(view, View.ALPHA, 0F, 1F).setDuration(750)
        fadeSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.VISIBLE
            }
        })
        fadeSet.start()
    }

    private fun fadeOut(view: View) {
        // An already GONE view is left alone; an INVISIBLE one still animates. For example, a
        // visible overlay goes from alpha 1 to 0 over 750 ms and then becomes GONE.
        if (view.visibility == View.GONE) {
            return
        }
        val fadeSet = ObjectAnimator.ofFloat(view, View.ALPHA, 1F, 0F).setDuration(750)
        fadeSet.interpolator = AccelerateDecelerateInterpolator()
        fadeSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        fadeSet.start()
    }

    companion object {
        const val DEFAULT_UNITY_BG_COLOR = Color.WHITE
    }

    class JoJoUnityPlayer(context: Context) : UnityPlayer(context) {

        override fun kill() {
            super.kill()
        }
    }
}
