package com.braronix.commonsdk.utils;

import android.content.res.Resources;

/**
 * dp and sp to pixels on the current display.
 */
public final class JojoSizeUtils {

    private JojoSizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Follows the user's font size setting. */
    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Ignores the user's font size setting: the text keeps its size on every device setting. */
    public static int sp2pxLock(float spValue) {
        return dp2px(spValue);
    }
}
