/*
 * DRM source that CicadaUnityPlayerManager delegates to; without one registered, the manager
 * answers null infos and returns URLs unchanged.
 */
package com.braronix.cicadaplayer.manager;

import com.braronix.cicadaplayer.bean.VideoMidItemBean;
import com.braronix.cicadaplayer.listener.OnGetDrmResultListener;

import java.util.List;

public interface CicadaUnityPlayerDrmProvider {
    void getDrmInfosByMid(List<VideoMidItemBean> midInfos, OnGetDrmResultListener listener);

    String getDrmUrlByUrl(String url, String drmKey);
}
