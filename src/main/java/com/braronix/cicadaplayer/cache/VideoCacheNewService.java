/*
 * Wraps the shared VideoCache singleton behind IVideoCacheService: setup configures and starts its
 * proxy once, and proxy URLs and per-URL event callbacks then go through it. Until setup has run,
 * impl stays null, so getProxyUrl returns an empty string and the callback methods do nothing.
 */
package com.braronix.cicadaplayer.cache;

import android.content.Context;

import com.sysaro.videocache.VideoCache;
import com.sysaro.videocache.VideoCacheConfig;
import com.sysaro.videocache.VideoCacheEventCallback;

public class VideoCacheNewService implements IVideoCacheService {
    private VideoCache impl;

    VideoCacheNewService() {
    }

    @Override
    public void setup(Context context, Config config) {
        // A second setup call is ignored, so the first Config stays in effect.
        if (this.impl != null) {
            return;
        }
        VideoCacheConfig cacheConfig = new VideoCacheConfig();
        cacheConfig.setCacheRootDir(config.cacheDir);
        cacheConfig.setPolicy(1);
        cacheConfig.setMaxCacheCapacity(config.cacheSize);
        cacheConfig.setUpstreamTimeoutSeconds((short) 15);
        cacheConfig.setNumDomains((short) 0);

        VideoCache.getInstance().setCacheConfig(cacheConfig);
        VideoCache.getInstance().startCacheProxy();
        // Assigned only after the proxy starts, so a non-null impl marks a started proxy.
        this.impl = VideoCache.getInstance();
    }

    @Override
    public String getProxyUrl(String url) {
        if (this.impl != null) {
            return this.impl.getProxyPlayUrl(url);
        }
        return "";
    }

    public void addCallback(String url, VideoCacheEventCallback callback) {
        if (this.impl != null) {
            this.impl.addCallback(url, callback);
        }
    }

    public void removeCallback(VideoCacheEventCallback callback) {
        if (this.impl != null) {
            this.impl.removeCallback(callback);
        }
    }
}
