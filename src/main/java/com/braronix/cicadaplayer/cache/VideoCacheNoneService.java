/*
 * Pass-through service for the no-cache type: setup does nothing and getProxyUrl returns the URL
 * unchanged, while log callbacks still go to the static LogManager.
 */
package com.braronix.cicadaplayer.cache;

import android.content.Context;

import cn.ralneza.videocache.log.LogCallback;
import cn.ralneza.videocache.log.LogManager;

public class VideoCacheNoneService implements IVideoCacheService {

    VideoCacheNoneService() {

    }

    @Override
    public void setLogCallback(LogCallback logCallback) {
        LogManager.setLogCallback(logCallback);
    }

    @Override
    public String getProxyUrl(String url) {
        return url;
    }

    @Override
    public void setup(Context context, Config config) {

    }
}
