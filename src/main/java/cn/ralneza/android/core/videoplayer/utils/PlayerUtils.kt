package cn.ralneza.android.core.videoplayer.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import java.io.File

/** Creates the folder [path] (and its parents) when it is missing. */
fun createDir(path: String) {
    val dir = File(path)
    if (!dir.exists()) dir.mkdirs()
}

/** Deletes the folder [path] with everything in it. */
fun delCacheDir(path: String) {
    File(path).deleteRecursively()
}

/** The activity this context belongs to, through any wrappers; null when none. */
fun Context.getActivity(): Activity? {
    var c: Context? = this
    while (c != null) {
        if (c is Activity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

/** The screen size in pixels. */
fun Context.getScreenSize(): Point? {
    val metrics = resources.displayMetrics ?: return null
    return Point(metrics.widthPixels, metrics.heightPixels)
}

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.setLandscape() {
    getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Context.setPortrait() {
    getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Context.setFullScreen() {
    getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Context.setNonFullScreen() {
    getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/** Hides the navigation and status bars (immersive). */
@Suppress("DEPRECATION")
fun Context.hideNavKey() {
    getActivity()?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

/** Puts back the system UI flags saved before [hideNavKey]. */
@Suppress("DEPRECATION")
fun Context.showNavKey(systemUiVisibility: Int) {
    getActivity()?.window?.decorView?.systemUiVisibility = systemUiVisibility
}
