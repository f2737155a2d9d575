package com.braronix.videocache.util;

import com.braronix.videocache.bean.JJ302TrackInfoBean;
import com.braronix.videocache.bean.JJReadCacheInfoBean;
import com.braronix.videocache.bean.JJTimeInfoBean;
import com.braronix.videocache.enums.JJLogLevel;
import com.braronix.videocache.watch.IJJCacheWatch;

/**
 * Every helper does nothing when the watch is null, so callers need no null check of their own.
 */
public class JJLogUtil {

    /**
     * This tag is passed to onWatch with every info and error message.
     */
    private static final String JJVideoCache = "JJVideoCache";

    /**
     * 构建日志
     *
     * @param iJjCacheWatch IJJCacheWatch
     * @param log           日志内容
     */
    public static void onLogInfo(IJJCacheWatch iJjCacheWatch, String log) {

        if (iJjCacheWatch != null) {

            // Info and error differ only in the level value taken from JJLogLevel.
            iJjCacheWatch.onWatch(JJVideoCache, JJLogLevel.JJ_LOG_LEVEL_INFO.getValue(), log);
        }
    }

    /**
     * 构建错误日志
     *
     * @param iJjCacheWatch IJJCacheWatch
     * @param log           日志内容
     */
    public static void onLogError(IJJCacheWatch iJjCacheWatch, String log) {

        if (iJjCacheWatch != null) {

            iJjCacheWatch.onWatch(JJVideoCache, JJLogLevel.JJ_LOG_LEVEL_ERROR.getValue(), log);
        }
    }

    /**
     * 构建缓存速度日志
     *
     * @param iJjCacheWatch IJJCacheWatch
     * @param url           url
     * @param log           日志内容
     */
    public static void onLogSpeed(IJJCacheWatch iJjCacheWatch, String url,
            JJTimeInfoBean log) {

        if (iJjCacheWatch != null) {

            // Speed, 302 and read-cache data go to their own callbacks, with no tag or level.
            iJjCacheWatch.onSpeedInfo(url, log);
        }
    }

    /**
     * 构建302链接构建日志
     *
     * @param iJjCacheWatch IJJCacheWatch
     * @param url           url
     * @param log           日志内容
     */
    public static void onLogTrack(IJJCacheWatch iJjCacheWatch, String url,
            JJ302TrackInfoBean log) {

        if (iJjCacheWatch != null) {

            iJjCacheWatch.on302TrackInfo(url, log);
        }
    }

    /**
     * 构建读取缓存日志
     *
     * @param iJjCacheWatch IJJCacheWatch
     * @param url           url
     * @param log           日志内容
     */
    public static void onLogReadCache(IJJCacheWatch iJjCacheWatch, String url,
            JJReadCacheInfoBean log) {

        if (iJjCacheWatch != null) {

            iJjCacheWatch.onReadCacheInfo(url, log);
        }
    }
}
