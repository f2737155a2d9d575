package com.braronix.videocache.watch;

import com.braronix.videocache.bean.JJ302TrackInfoBean;
import com.braronix.videocache.bean.JJReadCacheInfoBean;
import com.braronix.videocache.bean.JJTimeInfoBean;

/**
 * 缓存日志接口，日志监听信息
 */
public interface IJJCacheWatch {

    /**
     * 日志回调
     *
     * @param tag TAG
     * @param level JJLogLevel
     * @param log 日志
     */
    void onWatch(String tag, int level, String log);

    /**
     * 缓存速度回调
     *
     * @param url 下载资源的URL
     * @param jjTimeInfoBean JJTimeInfoBean
     */
    void onSpeedInfo(String url, JJTimeInfoBean jjTimeInfoBean);

    /**
     * 读取缓存文件内容回调
     *
     * @param url 下载资源的URL
     * @param jjReadCacheInfoBean JJReadCacheInfoBean
     */
    default void onReadCacheInfo(String url, JJReadCacheInfoBean jjReadCacheInfoBean) {


    }

    /**
     * 302链接回调
     *
     * @param url 下载资源的URL
     * @param jj302TrackInfoBean JJ302TrackInfoBean
     */
    void on302TrackInfo(String url, JJ302TrackInfoBean jj302TrackInfoBean);
}
