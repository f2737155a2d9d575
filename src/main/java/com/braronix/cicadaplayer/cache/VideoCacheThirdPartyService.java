/*
 * Adapts the library's HttpProxyCacheServer: setup builds one server of type VIDEO_THIRD in the
 * Config's cacheDir, getProxyUrl delegates to it, and log callbacks go to LogManager.
 */
package com.braronix.cicadaplayer.cache;

import android.content.Context;

import cn.ralneza.videocache.HttpProxyCacheServer;
import cn.ralneza.videocache.ProxyCacheServerBuilder;
import cn.ralneza.videocache.ProxyCacheServerType;
import cn.ralneza.videocache.log.LogCallback;
import cn.ralneza.videocache.log.LogManager;

import java.io.File;

public class VideoCacheThirdPartyService implements IVideoCacheService {

    HttpProxyCacheServer impl;

    @Override
    public void setup(Context context, Config config) {
        if (impl != null) return;
        // new File throws NullPointerException if config.cacheDir is null.
        File cacheDir = new File(config.cacheDir);
        // Only cacheDir is read from Config; the size limit is fixed at 1024*1024*1024 =
        // 1,073,741,824 rather than config.cacheSize.
        impl = new ProxyCacheServerBuilder(context)
                .serverType(ProxyCacheServerType.VIDEO_THIRD)
                .maxCacheSize(1024L*1024*1024)
                .cacheDirectory(cacheDir)
                .build();
    }

    @Override
    public String getProxyUrl(String url) {
        // Falls back to the original URL before setup.
        return impl != null ? impl.getProxyUrl(url) : url;
    }

    @Override
    public void setLogCallback(LogCallback logCallback) {
        LogManager.setLogCallback(logCallback);
    }
}
