package cn.ralneza.android.core.base.screencompat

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
}
