/*
 * Holds one process-wide manager that forwards log lines to the MediaCodecAbListener most recently
 * set. Callers get it through getInstance, install a listener, then call log; while no listener is
 * set, messages are dropped.
 */
package com.renvovan.player.ab;

import com.renvovan.player.ab.listener.MediaCodecAbListener;

public class CicadaAbManager {
    public static final String LOG_TAG = "JJCicadaPlayer";
    // 单例实例
    private static CicadaAbManager instance;

    // 回调接口
    private MediaCodecAbListener mediaCodecAbListener;

    // 私有化构造，禁止外部直接实例化
    private CicadaAbManager() {}

    /**
     * 获取单例实例
     *
     * @return CicadaAbManager 单例
     */
    public static CicadaAbManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check under the class
        // lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CicadaAbManager.class) {
                if (instance == null) {
                    instance = new CicadaAbManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前设置的 MediaCodecAbListener
     *
     * @return MediaCodecAbListener 接口实例
     */
    public MediaCodecAbListener getMediaCodecAbListener() {
        return mediaCodecAbListener;
    }

    /**
     * 设置 MediaCodecAbListener 接口实例
     */
    public void setMediaCodecAbListener(MediaCodecAbListener mediaCodecAbListener) {
        this.mediaCodecAbListener = mediaCodecAbListener;
    }

    /**
     * 通过接口回调输出日志
     *
     * @param level   日志等级
     * @param message 日志内容
     */
    public void log(int level, String message) {
        // Reading the field once into a local keeps the null check and the call on the same
        // listener even if another thread swaps it in between.
        MediaCodecAbListener listener = this.mediaCodecAbListener;
        if (listener != null) {
            listener.log(level, LOG_TAG, message);
        }
    }
}
