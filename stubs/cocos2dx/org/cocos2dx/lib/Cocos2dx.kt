// Stand-in for the Cocos2d-x engine's Android classes (org.cocos2dx.lib of the Cocos2d-x
// library, which no registry serves; the engine and its JavaScript runtime are native). The game
// view is a plain layout with a surface and an overlay that the app shows and hides; the
// controller asks its Listener for the writable and search paths when started and keeps the
// scripts the app evaluates; the SDK wrapper keeps the frame size and the script log callback.
// (Kotlin, so that the app's Kotlin sees it from the stubs/ source root.)
package org.cocos2dx.lib

import android.content.Context
import androidx.fragment.app.FragmentActivity
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

open class ResizeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

object Cocos2dxSDKWrapper {

    interface Cocos2dJsLogCallback {
        fun e(message: String?)
    }

    @JvmStatic
    var isLoaded = false
        private set

    @JvmStatic
    var frameWidth = 0
        private set

    @JvmStatic
    var frameHeight = 0
        private set

    private var jsLogCallback: Cocos2dJsLogCallback? = null

    @JvmStatic
    fun loadLibrary() {
        isLoaded = true
    }

    @JvmStatic
    fun getVersion(): String = "stand-in"

    @JvmStatic
    fun updateFrameSize(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
    }

    @JvmStatic
    fun setCocos2dJsLogCallback(callback: Cocos2dJsLogCallback?) {
        jsLogCallback = callback
    }

    /** Clears the running game scene; the stand-in runs no scene. */
    @JvmStatic
    fun cleanCocosScene() {
    }

    /** What the engine does with a script error: hands it to the registered callback. */
    @JvmStatic
    fun logJs(message: String?) {
        jsLogCallback?.e(message)
    }
}

/** The engine's GL surface: reports its laid-out size and keeps the orientation it is given. */
open class Cocos2dxGLSurfaceView(context: Context) : SurfaceView(context) {
    /** Java sets it with setLandscape(boolean). */
    var isLandscape = true

    fun getSurfaceWidth(): Int = width

    fun getSurfaceHeight(): Int = height
}

/** The engine's game view: the GL surface under an overlay. */
open class Cocos2dxView(context: Context) : ResizeLayout(context) {
    private val glSurfaceView = Cocos2dxGLSurfaceView(context)
    val overlayView = View(context)

    init {
        addView(glSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        glSurfaceView.visibility = View.GONE
        overlayView.visibility = View.GONE
    }

    fun getGLSurfaceView(): Cocos2dxGLSurfaceView = glSurfaceView

    fun showGLSurfaceView() {
        glSurfaceView.visibility = View.VISIBLE
    }

    fun hideGLSurfaceView() {
        glSurfaceView.visibility = View.GONE
    }

    fun showOverlayView() {
        overlayView.visibility = View.VISIBLE
    }

    fun hideOverlayView() {
        overlayView.visibility = View.GONE
    }
}

/** The engine's controller of one activity's game view. */
open class Cocos2dxViewController(private val activity: FragmentActivity, val listener: Listener?) {

    /** What the engine asks of its host. */
    interface Listener {
        fun getCocos2dxWritablePath(): String?

        fun getCocos2dxRootSearchPath(): String?

        fun isTest(): Boolean

        fun onCocosApplicationDidFinishLaunching()

        fun isUseCocosInUnity(): Boolean
    }

    private var view: Cocos2dxView? = Cocos2dxView(activity)
    private val evaluatedScripts = ArrayList<String?>()

    var isStarted = false
        private set

    fun getActivity(): FragmentActivity = activity

    fun getContext(): Context = activity

    fun getView(): Cocos2dxView? = view

    /** Starts the engine: it reads the host's paths and reports that the application launched. */
    fun start() {
        if (isStarted) return
        isStarted = true
        Cocos2dxSDKWrapper.loadLibrary()
        listener?.getCocos2dxWritablePath()
        listener?.getCocos2dxRootSearchPath()
        listener?.onCocosApplicationDidFinishLaunching()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    /** Runs [runnable] as the engine's GL thread would; the stand-in has none, so it runs now. */
    fun runOnGLThread(runnable: Runnable) {
        runnable.run()
    }

    fun evalJavascriptString(script: String?) {
        synchronized(evaluatedScripts) { evaluatedScripts.add(script) }
    }

    fun getEvaluatedScripts(): List<String?> = synchronized(evaluatedScripts) { ArrayList(evaluatedScripts) }

    fun onDestroy() {
        view = null
    }
}
