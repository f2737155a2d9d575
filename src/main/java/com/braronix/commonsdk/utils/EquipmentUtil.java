package com.braronix.commonsdk.utils;

import android.os.Build;

/**
 * Device facts sent in the request headers.
 */
public final class EquipmentUtil {

    private EquipmentUtil() {
    }

    /** The brand, for example "HUAWEI". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** The Android version, for example "10". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
