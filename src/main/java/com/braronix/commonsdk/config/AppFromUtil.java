package com.braronix.commonsdk.config;

import android.content.Context;

import cn.ralneza.android.core.base.threadkey.ManifestDataTool;

/**
 * Which of the sibling apps this build is, by its package name.
 */
public class AppFromUtil {

    /** True in the read app (package ManifestDataTool.READ_PACKAGE). */
    public static boolean isReadApp(Context context) {
        return ManifestDataTool.READ_PACKAGE.equals(context.getPackageName());
    }
}
