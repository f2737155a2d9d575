/*
 * Puts an activity's window into full screen by setting system UI flags on its decor view. A null
 * activity or window is ignored.
 */
package com.braronix.commonsdk.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Full-screen helpers: hides the status and navigation bars (immersive sticky).
 */
public final class WindowUtils {

    /**
     * The LAYOUT flags let content draw behind the bars. IMMERSIVE_STICKY lets a swipe show the
     * bars briefly before they hide again.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private WindowUtils() {
    }

    public static void hideSystemUI(Activity activity) {
        if (activity != null) {
            hideSystemUI(activity.getWindow());
        }
    }

    public static void hideSystemUI(Window window) {
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }
}
