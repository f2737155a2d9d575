/*
 * Turns a cache type code into a service that rewrites video URLs: Factory.create picks the
 * implementation, setup receives a Config, then getProxyUrl maps each URL to the one the player
 * loads.
 */
package com.braronix.cicadaplayer.cache;

import android.content.Context;

import cn.ralneza.videocache.log.LogCallback;

import com.braronix.cicadaplayer.manager.CicadaUnityPlayerCache;
import com.braronix.videocache.watch.IJJCacheWatch;

/**
 * 功能：
 * 1、对三方视频缓存服务的抽象，新增缓存服务要实现本接口
 */
public interface IVideoCacheService {

    void setup(Context context, Config config);

    /**
     * Before setup has run, the none and third-party services return the input URL, while the old
     * service returns an empty string.
     */
    String getProxyUrl(String url);

    default void setLogCallback(LogCallback logCallback) {}

    final class Factory {
        /**
         * Returns null for CACHE_TYPE_NEW and for any unlisted code, so callers must check before
         * calling setup.
         */
        public static IVideoCacheService create(int type) {
            switch (type) {
                case CicadaUnityPlayerCache.CACHE_TYPE_NONE:
                    return new VideoCacheNoneService();
                case CicadaUnityPlayerCache.CACHE_TYPE_NEW:
                    return null;
                case CicadaUnityPlayerCache.CACHE_TYPE_OLD:
                    return new VideoCacheOldService();
                case CicadaUnityPlayerCache.CACHE_TYPE_THIRD_PARTY:
                    return new VideoCacheThirdPartyService();
            }
            return null;
        }
    }

    /**
     * 功能:
     * 1、视频缓存配置
     */
    class Config {
        public String cacheDir;           // 视频缓存目录
        public long cacheSize;            // 视频缓存最大容量
        public long cacheDuration;        // 视频缓存最大时间
        public IJJCacheWatch watch;       // 视频缓存看护器
    }
}
