/*
 * Holds shared storage paths, keys and host names. The directory strings are built once, when the
 * class loads, from roots given by CommonConstant.INSTANCE, which must be ready by then.
 */
package com.braronix.commonsdk.utils;

import cn.ralneza.jaltetro.android.common.config.CommonConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Constant {

    public static final String DIR_CACHE = CommonConstant.INSTANCE.getDIR_APP_ROOT();

    /**
     * This and the other subfolders hang off DIR_CACHE using the platform separator.
     */
    public static final String RECORDER_DIR = DIR_CACHE + File.separator + "Record";

    public static final String WX_APPID = "WX_APPID_PLACEHOLDER";

    public static final String Step_DIR = CommonConstant.INSTANCE.getDIR_STEP();

    public static final String ExoCache = DIR_CACHE + File.separator + "ExoCache";
    /**
     * CommonImageUtils writes its time-named PNG files here.
     */
    public static final String WORK_CACHE = DIR_CACHE + File.separator + "ErrorWorkCache";

    /**
     * Builds a new modifiable list on each call, so a caller can change it without affecting
     * others.
     */
    public static ArrayList<String> getJoJoHost() {
        String[] hosts = {"files.host.example", "video.host.example"};
        return new ArrayList<>(Arrays.asList(hosts));
    }

    public static final String PHOTO_CACHE = DIR_CACHE + File.separator + "photo";

    public static final String TM_UA_PRODUCT_KEY = "PRODUCT_KEY_PLACEHOLDER";

    public static final String TM_UA_PRODUCT_SECRET = "PRODUCT_SECRET_PLACEHOLDER";

    public static final String MMKV_VIDEO_TYPE = "mmkvVideoPlayType";

}
