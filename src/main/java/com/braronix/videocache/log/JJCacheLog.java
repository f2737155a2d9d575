/*
 * Sends debug messages to Android's log under one fixed tag, skipping null or empty ones.
 */
package com.braronix.videocache.log;

import android.text.TextUtils;
import android.util.Log;

public class JJCacheLog {

    public static void d(String msg) {
        if(!TextUtils.isEmpty(msg)) {
            Log.d("JJ_CACHE", msg);
        }
    }
}
