/*
 * Holds a process-wide debug flag, set through setDebug, that d checks after rejecting a null or
 * empty tag.
 */
package com.braronix.cicadaplayer.log;

import android.text.TextUtils;

public class ULog {

    private static boolean debug;

    public ULog(){};

    public static void setDebug(boolean debug) {
        ULog.debug = debug;
    }

    public static void d(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (!debug) {
            return;
        }
    }
}
