package cn.ralneza.android.core.base.screencompat

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * An activity whose window is narrowed to 16:9 on wide screens when [ScreenCompatManager] says
 * so (see [ScreenCompatibilizer]).
 */
abstract class ScreenCompatActivity : AppCompatActivity() {

    protected val screenCompatibilizer: ScreenCompatibilizer by lazy {
        ScreenCompatibilizer(WeakReference(this))
    }

    /** Override to keep a screen out of the compat. */
    open fun enableScreenCompat(): Boolean = ScreenCompatManager.localEnable

    override fun onCreate(savedInstanceState: Bundle?) {
        if (enableScreenCompat()) {
            screenCompatibilizer.adjustPre()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (enableScreenCompat()) {
            screenCompatibilizer.adjustPost()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (enableScreenCompat()) {
            screenCompatibilizer.adjustPre(newConfig)
            screenCompatibilizer.adjustPost(true)
        }
    }

    /** Fixes the orientation the compat works with (e.g. before a rotation is requested). */
    fun setCompatOrientation(orientation: Int?) {
        screenCompatibilizer.manualOrientation = orientation
    }
}
