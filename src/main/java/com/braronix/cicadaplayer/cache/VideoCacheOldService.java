/*
 * Wraps JJHttpProxyCacheService, built once from the Config plus the OkHttpClient from
 * CicadaUnityPlayerManager, which is null when no player provider is registered, and asks it for
 * proxy URLs.
 */
package com.braronix.cicadaplayer.cache;

import android.content.Context;

import com.braronix.cicadaplayer.manager.CicadaUnityPlayerManager;
import com.braronix.videocache.config.JJProxyConfig;
import com.braronix.videocache.service.JJHttpProxyCacheService;

public class VideoCacheOldService implements IVideoCacheService {

    private JJHttpProxyCacheService impl;

    VideoCacheOldService() {

    }

    @Override
    public void setup(Context context, Config config) {
        // Later setup calls are ignored, so a changed Config has no effect once impl exists.
        if(impl != null) return;
        JJProxyConfig proxyConfig = new JJProxyConfig(
                config.cacheDir,
                config.cacheDir,
                config.cacheSize,
                config.cacheDuration,
                30_000,
                30_000,
                CicadaUnityPlayerManager.getJJOkHttpClient());
        impl = new JJHttpProxyCacheService(proxyConfig, config.watch);
    }

    @Override
    public String getProxyUrl(String url) {
        // Before setup this yields an empty string rather than the original URL.
        return impl != null ? impl.getProxyUrl(url) : "";
    }
}
