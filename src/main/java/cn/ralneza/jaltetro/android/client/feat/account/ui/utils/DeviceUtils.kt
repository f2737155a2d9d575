package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import android.content.res.Configuration
import com.blankj.utilcode.util.Utils

/**
 * Device facts the login dispatcher reads.
 */
object DeviceUtils {
    /** A large or extra-large screen counts as a tablet. */
    fun isTablet(): Boolean {
        val layout = Utils.getApp().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
