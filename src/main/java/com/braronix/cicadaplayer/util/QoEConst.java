/*
 * Holds the string names for tracked events and their fields: event names, two player values and
 * field keys. The fields are public static but not final, so they are not compile-time constants:
 * they cannot serve as switch case labels, and their values are read at run time rather than
 * inlined into callers.
 */
package com.braronix.cicadaplayer.util;

public class QoEConst {

    // 埋点事件
    public static String EVENT_VIDEO_PLAY_START = "VideoPlayStart";
    /**
     * Event values are CamelCase; this one adds Frame to the constant's words, giving
     * VideoFirstFrameRender.
     */
    public static String EVENT_VIDEO_FIRST_RENDER = "VideoFirstFrameRender";
    public static String EVENT_VIDEO_TRACE = "VideoTrace";

    /**
     * Spelled in CamelCase like the event names: CicadaPlayer and ExoPlayer.
     */
    public static String VALUE_CICADA_PLAYER = "CicadaPlayer";
    public static String VALUE_EXO_PLAYER = "ExoPlayer";

    // 埋点字段
    public static String KEY_LESSON_KEY = "lesson_key";
    /**
     * Every KEY_ value, here and below, is the constant name lowercased without KEY_, with one
     * exception: KEY_VIDEO_PROXY_URL.
     */
    public static String KEY_COURSE_KEY = "course_key";
    public static String KEY_CLASS_KEY = "class_key";
    public static String KEY_USER_STATE = "user_state";
    public static String KEY_CUSTOM_STATE = "custom_state";
    public static String KEY_LEARN_STEP_TYPE = "learn_step_type";

    public static String KEY_VIDEO_ID = "video_id";
    public static String KEY_MID = "mid";
    public static String KEY_VIDEO_TIME = "video_time";
    public static String KEY_VIDEO_RESOLUTION = "video_resolution";
    public static String KEY_VIDEO_CODEC = "video_codec";
    public static String KEY_VIDEO_FRAME_RATE = "video_frame_rate";
    public static String KEY_VIDEO_DPI = "video_dpi";
    public static String KEY_PLAYER_TYPE = "player_type";
    public static String KEY_VIDEO_LENGTH = "video_length";
    public static String KEY_VIDEO_BITRATE = "video_bitrate";
    public static String KEY_VIDEO_DOWNLOAD_SPEED = "video_download_speed";
    public static String KEY_ENCRYPTION_TYPE = "encryption_type";
    /**
     * Its value is proxy_url, dropping the video_ part, so search by value when tracing where this
     * key appears.
     */
    public static String KEY_VIDEO_PROXY_URL = "proxy_url";

    public static String KEY_LOCAL_DNS_IP = "local_dns_ip";
    public static String KEY_SERVER_IP = "server_ip";
    public static String KEY_USE_LOCAL_DNS = "use_local_dns";
    public static String KEY_DNS_COST = "dns_cost";
    public static String KEY_SERVER_COST_302 = "server_cost_302";
    public static String KEY_CDN_COST = "cdn_cost";
    public static String KEY_IS_SUCCESS = "is_success";

    public static String KEY_DECODE_COST = "decode_cost";
    public static String KEY_RENDER_COST = "render_cost";
    public static String KEY_FIRST_FRAME_DELAY = "first_frame_delay";

    public static String KEY_LOCATION_COUNT = "location_count";
    public static String KEY_FROM_LOCAL_LENGTH = "from_local_length";

    public static String KEY_LAG_COUNT = "lag_count";
    public static String KEY_LAG_START = "lag_start";
    public static String KEY_LAG_END = "lag_end";

    public static String KEY_COMPLETE_VIDEO = "complete_video";

    public static String KEY_LAG_DURATION = "lag_duration";
}
