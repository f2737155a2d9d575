package cn.ralneza.android.core.base.screencompat

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The wide-screen compat switches every [ScreenCompatActivity] reads.
 */
object ScreenCompatManager {

    /** Whether the compat is on for this device. */
    @Volatile
    var localEnable: Boolean = false

    /** The density the compat density is worked out from; 0 means the display's own. */
    @Volatile
    var defaultDensity: Float = 0f

    /** Only narrow devices that are held in portrait. */
    @Volatile
    var checkPortraitForce: Boolean = true

    @JvmStatic
    fun init(localEnable: Boolean, defaultDensity: Float, checkPortraitForce: Boolean) {
        this.localEnable = localEnable
        this.defaultDensity = defaultDensity
        this.checkPortraitForce = checkPortraitForce
    }

    /** One compatibilizer per activity, for activities that are not ScreenCompatActivity. */
    private val compatibilizers = WeakHashMap<Activity, ScreenCompatibilizer>()

    private fun compatibilizer(activity: Activity): ScreenCompatibilizer =
        synchronized(compatibilizers) {
            compatibilizers.getOrPut(activity) { ScreenCompatibilizer(WeakReference(activity)) }
        }

    /** After setContentView: works out and applies the narrowed window width. */
    fun adjustOnCreate(activity: Activity) {
        if (!localEnable) return
        compatibilizer(activity).apply {
            adjustPre()
            adjustPost()
        }
    }

    /** On a configuration change: measures again and narrows or widens the window. */
    fun adjustOnChanged(activity: Activity, config: Configuration) {
        if (!localEnable) return
        compatibilizer(activity).apply {
            adjustPre(config)
            adjustPost(true)
        }
    }

    /** The orientation the activity asked for, used instead of the configuration's. */
    fun updateManualOrientation(activity: Activity, orientation: Int) {
        compatibilizer(activity).manualOrientation = orientation
    }

    /** While the window is narrowed, the activity's resources use the compat density. */
    fun constraintDensity(activity: Activity, resources: Resources) {
        if (!localEnable) return
        val c = synchronized(compatibilizers) { compatibilizers[activity] } ?: return
        val narrowed = c.compatWidth > ScreenCompatibilizer.NO_NEED_APPLY ||
            c.compatWidth == ScreenCompatibilizer.COMPAT_RESIZED
        if (narrowed && c.compatDensity > 0f) {
            val metrics = resources.displayMetrics
            metrics.scaledDensity = c.compatDensity * (metrics.scaledDensity / metrics.density)
            metrics.density = c.compatDensity
            metrics.densityDpi = (c.compatDensity * 160).toInt()
        }
    }
}
