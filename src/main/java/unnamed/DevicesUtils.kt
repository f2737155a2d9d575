/*
 * Reports whether the screen's layout size class, read from system resources, is large or bigger.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources

object DevicesUtils {

    fun isTablet(): Boolean {
        // The mask keeps only the size bits, so both LARGE and XLARGE pass the check.
        return (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
