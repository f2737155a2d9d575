/*
 * Holds cache and HTTP settings that are set once through the constructor and only read
 * afterwards. The size, duration and storage path are read by JJLruDiskUsage to limit the cache.
 * The OkHttpClient is optional.
 */
package com.braronix.videocache.config;

import okhttp3.OkHttpClient;

public class JJProxyConfig {
    private String cacheDir;
    /**
     * JJLruDiskUsage compares this with the total length of the cache directory when deciding what
     * to evict.
     */
    private long cacheSize;
    /**
     * JJLruDiskUsage compares this with current time minus a cache directory's modification time,
     * so it must use the same unit as System.currentTimeMillis().
     */
    private long cacheDuration;

    private int httpConnectTimeOut;
    private int httpReadTimeOut;
    private String extraStoragePath;
    private OkHttpClient okHttpClient;
    /**
     * Derived, not passed in, so it cannot disagree with whether a client was supplied.
     */
    private boolean isOutClient;


    public JJProxyConfig(String extraStoragePath, String cacheDir, long cacheSize,
                         long cacheDuration, int httpConnectTimeOut,
                         int httpReadTimeOut, OkHttpClient okHttpClient) {


        this.extraStoragePath = extraStoragePath;
        this.cacheDir = cacheDir;
        this.cacheSize = cacheSize;

        this.cacheDuration = cacheDuration;
        this.httpConnectTimeOut = httpConnectTimeOut;
        this.httpReadTimeOut = httpReadTimeOut;
        this.okHttpClient = okHttpClient;
        // Passing null here gives isUseOutClient() false, and passing a client gives true.
        this.isOutClient = (okHttpClient != null);
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getCacheDuration() {
        return cacheDuration;
    }

    public int getHttpConnectTimeOut() {
        return httpConnectTimeOut;
    }

    public int getHttpReadTimeOut() {
        return httpReadTimeOut;
    }

    public String getExtraStoragePath() {
        return extraStoragePath;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public boolean isUseOutClient() {
        return isOutClient;
    }


}
