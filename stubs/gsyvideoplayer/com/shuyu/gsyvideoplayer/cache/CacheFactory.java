/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
