package com.braronix.commonres.widget.toast;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The course modules' toasts: an error, a success and a loading notice with an icon. Shown on the
 * main thread from any thread; an empty message shows nothing. A new toast replaces the one shown.
 */
public final class ToastUtil {

    private static Toast current;

    private ToastUtil() {
    }

    public static void showError(String msg) {
        show(msg, Toast.LENGTH_SHORT, 0);
    }

    public static void showErrorLong(String msg) {
        show(msg, Toast.LENGTH_LONG, 0);
    }

    public static void showSuccess(String msg) {
        show(msg, Toast.LENGTH_SHORT, 0);
    }

    /** A notice with an icon (for example while the video changes line or clarity). */
    public static void showLoading(String msg, int iconRes) {
        show(msg, Toast.LENGTH_SHORT, iconRes);
    }

    private static void show(final String msg, final int duration, final int iconRes) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (current != null) {
                current.cancel();
            }
            Toast toast = Toast.makeText(Utils.getApp(), msg, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            current = toast;
            toast.show();
        });
    }
}
