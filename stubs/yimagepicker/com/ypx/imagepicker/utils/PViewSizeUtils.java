// Stand-in for YImagePicker (com.ypx.yimagepicker): size helpers.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.content.res.Resources;

public class PViewSizeUtils {
    public static int dp(Context context, float dp) {
        Resources r = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }
}
