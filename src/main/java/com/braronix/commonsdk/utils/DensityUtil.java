package com.braronix.commonsdk.utils;

import android.content.res.Resources;

/**
 * dp and pixel conversions on the current display.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to whole pixels. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** pixels to dp. */
    public static float px2dp(float pxValue) {
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }
}
