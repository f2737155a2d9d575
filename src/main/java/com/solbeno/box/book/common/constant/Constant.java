/*
 * Holds shared storage locations and media hosts. Most cache folders are built by appending a
 * fixed subfolder name to the app root from CommonConstant, so all of them are fixed once, when
 * the class first loads.
 */
package com.solbeno.box.book.common.constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Constant {

    public static final String MMKV_VIDEO_TYPE = "mmkvVideoPlayType";

    public static final String DIR_CACHE = CommonConstant.INSTANCE.getDIR_APP_ROOT();
    public static final String RECORDER_DIR = DIR_CACHE + File.separator + "Record";
    public static final String Step_DIR = CommonConstant.INSTANCE.getDIR_STEP();
    public static final String ExoCache = DIR_CACHE + File.separator + "ExoCache";
    public static final String WORK_CACHE = DIR_CACHE + File.separator + "ErrorWorkCache";
    public static final String PHOTO_CACHE = DIR_CACHE + File.separator + "photo";

    /**
     * Wraps the fixed-size Arrays.asList view in a new ArrayList on each call, so a caller may add
     * or remove hosts without changing what later callers get.
     */
    public static ArrayList<String> getJoJoHost(){
        return new ArrayList<String>(Arrays.asList("assets.books.example", "media.books.example"));
    }
}
