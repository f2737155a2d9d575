/*
 * Ignores all watch callbacks. The service uses it when no watch is given, so log and metric
 * events are discarded.
 */
package com.braronix.videocache.watch;

import com.braronix.videocache.bean.JJ302TrackInfoBean;
import com.braronix.videocache.bean.JJTimeInfoBean;

/**
 * 缓存默认日志监听.
 */
public class JJCacheWatchDefault implements IJJCacheWatch {

    @Override
    public void onWatch(String tag, int level, String log) {

    }

    @Override
    public void onSpeedInfo(String url, JJTimeInfoBean jjTimeInfoBean) {

    }

    @Override
    public void on302TrackInfo(String url, JJ302TrackInfoBean jj302TrackInfoBean) {

    }
}
