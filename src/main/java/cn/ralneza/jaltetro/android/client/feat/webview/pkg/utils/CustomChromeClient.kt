/*
 * Runs HTML5 full-screen video by moving the web page's custom view into a black overlay that sits
 * on top of the activity's content, and puts the page back when the video exits. onReceivedTitle
 * records the WebView so it can be hidden while the video shows. onShowCustomView turns on any
 * missing window flags and records them in mFlags, then adds the video to the overlay and may
 * rotate it. onHideCustomView clears those recorded flags, detaches the video, fires the stored
 * callback and shows the WebView again.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import cn.ralneza.android.core.base.util.DevicesUtil
import cn.ralneza.jaltetro.android.common.repository.web.storage.H5OperationStorage
import com.just.agentweb.WebChromeClient
import java.lang.ref.WeakReference
import java.util.HashSet

class CustomChromeClient(activity: Activity): WebChromeClient() {

    /**
     * Weakly held so this client does not keep a destroyed activity alive; both show and hide
     * return early once it has been cleared.
     */
    private val activityReference = WeakReference(activity)
    /**
     * Starts empty, so if no title has arrived yet, showing or hiding a video leaves the WebView's
     * visibility untouched.
     */
    private var webViewReference: WeakReference<WebView?> = WeakReference(null)

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (view != null) {
            webViewReference = WeakReference(view)
        }
    }

    /**
     * Each pair is (flag that was turned on, its prior value 0); onHideCustomView passes them to
     * setFlags(value, mask) so only flags this class added get cleared.
     */
    private val mFlags = HashSet<Pair<Int, Int>>()

    private var mMovieView: View? = null

    private var mCallback: CustomViewCallback? = null

    /**
     * Created once on first show, then kept attached to the content view and reused; later hides
     * only make it GONE.
     */
    private var mMovieParentView: ViewGroup? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        val activity = activityReference.get() ?: return
        if (activity.isFinishing) return

        activity.window.let {
            // A flag is recorded only when it was off, so hiding never clears a flag the activity
            // had already set itself.
            if (it.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0) {
                val newFlag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                val oldFlag = 0
                it.setFlags(newFlag, newFlag)
                mFlags.add(newFlag to oldFlag)
            }

            if (it.attributes.flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED == 0) {
                val newFlag = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                val oldFlag = 0
                it.setFlags(newFlag, newFlag)
                mFlags.add(newFlag to oldFlag)
            }

            if (it.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0) {
                val newFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN
                val oldFlag = 0
                it.setFlags(newFlag, newFlag)
                mFlags.add(newFlag to oldFlag)
            }
        }

        // A second show while a video is already up is refused by telling the new caller its view
        // is hidden; the current video stays.
        if (mMovieView != null) {
            callback?.onCustomViewHidden()
            return
        }

        if (mMovieParentView == null) {
            val movieParentView = FrameLayout(activity)
            movieParentView.setBackgroundColor(Color.BLACK)
            val contentView = activity.window.findViewById<FrameLayout>(android.R.id.content)
            contentView.addView(movieParentView)
            mMovieParentView = movieParentView
        }

        mCallback = callback
        mMovieView = view

        mMovieParentView?.apply {
            // Posted so the overlay has been laid out and its width and height are real numbers
            // when they are swapped below.
            post {
                if (mMovieView == null) return@post
                addView(mMovieView)
                // 横屏视频在非桌面学习机、非竖屏兼容设备上旋转90度显示；G25设备直接按配置决定
                var videoIsLandscape = false
                if (H5OperationStorage.getMe().videoIsLandscape() && !DevicesUtil.isDesktopStudyDevices() && !DevicesUtil.isCompatPortrait(activity)){
                    videoIsLandscape = true
                }

                if (DevicesUtil.isG25Devices()){
                    videoIsLandscape = H5OperationStorage.getMe().videoIsLandscape()
                }
                (mMovieView!!.layoutParams as FrameLayout.LayoutParams).apply {
                    if (videoIsLandscape){
                        // Width and height are swapped before the 90-degree rotation, e.g. an
                        // overlay 1080 wide and 1920 tall gives the video 1920 by 1080, which
                        // fills the screen once turned.
                        height = mMovieParentView?.width ?: 0
                        width = mMovieParentView?.height ?: 0
                    }
                    gravity = Gravity.CENTER
                    mMovieView!!.layoutParams = this
                }
                if (videoIsLandscape){
                    mMovieView!!.rotation = 90f
                }
                mMovieView!!.requestLayout()
                visibility = View.VISIBLE
                webViewReference.get()?.visibility = View.GONE
            }
        }
    }

    override fun onHideCustomView() {
        if (mMovieView == null) return

        val activity = activityReference.get() ?: return

        mFlags.forEach {
            // Each call is setFlags(0, flag), which turns off exactly that one flag.
            activity.window.setFlags(it.second, it.first)
        }
        mFlags.clear()

        mMovieView?.visibility = View.GONE
        mMovieParentView?.visibility = View.GONE
        mMovieParentView?.removeView(mMovieView)
        mMovieView = null
        // The stored callback is told only after the view has been removed from the overlay.
        mCallback?.onCustomViewHidden()

        webViewReference.get()?.visibility = View.VISIBLE
    }
}
