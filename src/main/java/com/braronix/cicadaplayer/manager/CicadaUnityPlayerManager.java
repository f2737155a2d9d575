/*
 * Static registry the player code queries for pluggable services: setters store a cache policy,
 * QoE listener, DRM provider, CDN provider and general provider in static fields, and the other
 * methods read or forward to them. Each method that forwards to a provider has a fallback for an
 * unregistered one, so callers work before any setter runs: null for the HTTP client and lookup,
 * false for flags, and the input URL for DRM and CDN resolution. It also keeps a concurrent
 * per-key flag map and computes the default cache directory.
 */
package com.braronix.cicadaplayer.manager;

import android.content.Context;

import com.braronix.cicadaplayer.bean.CdnRuleParams;
import com.braronix.cicadaplayer.bean.VideoMidItemBean;
import com.braronix.cicadaplayer.listener.OnGetDrmResultListener;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

public class CicadaUnityPlayerManager {

    private static CicadaUnityPlayerProvider playerProvider;

    private static CicadaUnityPlayerQoE playerQoEListener;

    private static CicadaUnityPlayerCache playerVideoCache;

    private static CicadaUnityPlayerDrmProvider drmProvider;

    private static CicadaUnityCdnProvider cdnProvider;

    public static final String CACHE_FILE_NAME = "jjUnityCache";
    /**
     * ConcurrentHashMap rejects null keys, so updateSupportCollect(null, ...) throws
     * NullPointerException while supportCollect(null) returns false.
     */
    private static Map<String, Boolean> supportCollectMap = new ConcurrentHashMap<>();

    public static void setPlayerProvider(CicadaUnityPlayerProvider playerProvider) {
        CicadaUnityPlayerManager.playerProvider = playerProvider;
    }

    public static void setQoEListener(CicadaUnityPlayerQoE playerQoEListener) {
        CicadaUnityPlayerManager.playerQoEListener = playerQoEListener;
    }

    public static void setPlayerVideoCache(CicadaUnityPlayerCache playerVideoCache) {
        CicadaUnityPlayerManager.playerVideoCache = playerVideoCache;
    }

    public static void setDrmProvider(CicadaUnityPlayerDrmProvider drmProvider) {
        CicadaUnityPlayerManager.drmProvider = drmProvider;
    }

    public static void setCdnProvider(CicadaUnityCdnProvider cdnProvider) {
        CicadaUnityPlayerManager.cdnProvider = cdnProvider;
    }

    /**
     * Returns null when no provider is registered; VideoCacheOldService passes this result
     * straight into its proxy config.
     */
    public static OkHttpClient getJJOkHttpClient() {
        if (playerProvider == null) {
            return null;
        }
        return playerProvider.getJJOkHttpClient();
    }

    public static boolean showMediaQuality() {
        return playerProvider != null && playerProvider.showMediaQuality();
    }

    public static void getDrmInfosByMid(List<VideoMidItemBean> midInfos, OnGetDrmResultListener listener) {
        // With no DRM provider or a null list, the listener gets onResult(null) synchronously on
        // the calling thread; listener itself must be non-null.
        if (drmProvider == null || midInfos == null) {
            listener.onResult(null);
            return;
        }
        drmProvider.getDrmInfosByMid(midInfos, listener);
    }

    /**
     * data is passed to the provider as its drmKey argument; without a provider the URL comes back
     * unchanged.
     */
    public static String getDrmUrlByUrl(String url, String data) {
        if (drmProvider == null) {
            return url;
        }
        return drmProvider.getDrmUrlByUrl(url, data);
    }

    public static CicadaUnityPlayerQoE getPlayerQoE() {
        return playerQoEListener;
    }

    public static CicadaUnityPlayerCache getPlayerVideoCache() {
        return playerVideoCache;
    }

    public static boolean isEnableVideoIp() {
        return playerProvider != null && playerProvider.isEnableVideoIp();
    }

    /**
     * The url argument is forwarded as the provider's hostName parameter; null means no provider
     * is registered.
     */
    public static List<InetAddress> lookup(String url) {
        if (playerProvider == null) {
            return null;
        }
        return playerProvider.lookup(url);
    }

    public static CicadaUnityCdnProvider getCdnProvider() {
        return cdnProvider;
    }

    public static boolean supportCollect(String key) {
        if (key == null) {
            return false;
        }
        Boolean isSupport = supportCollectMap.get(key);
        // Absent keys and keys mapped to false both give false; only an explicit true from
        // updateSupportCollect gives true.
        return Boolean.TRUE.equals(isSupport);
    }

    public static void updateSupportCollect(String key, boolean isSupport) {
        supportCollectMap.put(key, isSupport);
    }

    public static String resolveCdnUrl(String url, CdnRuleParams ruleParams) {
        if(cdnProvider != null) {
            return cdnProvider.resolveUrl(url, ruleParams);
        }else {
            return url;
        }
    }

    public static String getCurrentCacheDir(Context context) {
        // Builds filesDir/jjUnityCache, e.g. filesDir /app/files yields /app/files/jjUnityCache;
        // the directory is not created here.
        File cacheDir = new File(context.getFilesDir(), CACHE_FILE_NAME);
        return cacheDir.getAbsolutePath();
    }

    public static boolean enableGlMinFilterLinear() {
        return playerProvider != null && playerProvider.enableGlMinFilterLinear();
    }
}
