// Stands in for the com.sysaro.videocache SDK (a native video cache proxy no registry serves):
// the members VideoCacheNewService calls. Plain work: no proxy runs, so a proxy url is the source
// url itself (playback reads straight from the source); callbacks are kept per url.
package com.sysaro.videocache;

import java.util.ArrayList;
import java.util.List;

public class VideoCache {
    private static final VideoCache INSTANCE = new VideoCache();

    private VideoCacheConfig config;
    private boolean started;
    private final List<VideoCacheEventCallback> callbacks = new ArrayList<>();

    public static VideoCache getInstance() {
        return INSTANCE;
    }

    public void setCacheConfig(VideoCacheConfig config) {
        this.config = config;
    }

    public void startCacheProxy() {
        started = true;
    }

    public String getProxyPlayUrl(String url) {
        return url;
    }

    public synchronized void addCallback(String url, VideoCacheEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeCallback(VideoCacheEventCallback callback) {
        callbacks.remove(callback);
    }
}
