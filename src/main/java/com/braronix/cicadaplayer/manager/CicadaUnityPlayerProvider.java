/*
 * Hooks CicadaUnityPlayerManager forwards to for the HTTP client, feature flags and host lookup;
 * enableGlMinFilterLinear defaults to false.
 */
package com.braronix.cicadaplayer.manager;

import java.net.InetAddress;
import java.util.List;

import okhttp3.OkHttpClient;

public interface CicadaUnityPlayerProvider {

    OkHttpClient getJJOkHttpClient();

    boolean showMediaQuality();

    boolean isEnableVideoIp();

    List<InetAddress> lookup(String hostName);

    default boolean enableGlMinFilterLinear() {
        return false;
    }
}
