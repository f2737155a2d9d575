/*
 * Cache policy registered through CicadaUnityPlayerManager.setPlayerVideoCache; its CACHE_TYPE
 * codes are the values IVideoCacheService.Factory.create switches on, and getCacheType picks one
 * from UserData.
 */
package com.braronix.cicadaplayer.manager;

import kotlin.Pair;

public interface CicadaUnityPlayerCache {

    int CACHE_TYPE_NONE = 0;
    int CACHE_TYPE_NEW = 1;
    int CACHE_TYPE_OLD = 2;
    int CACHE_TYPE_THIRD_PARTY = 3;

    String getProxyUrl(String url);

    String getProxyMetrics(String url);

    int getCacheType(UserData data);

    Pair<Boolean, String> enableDowngrade(String url);

    Object getDowngradeValue(String key, Object defaultValue);

    void setDowngradeValue(String key, Object value);

    final class UserData {
        public String businessType;         // 课程类型
        public int  step;
    }
}
