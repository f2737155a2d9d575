package com.braronix.cicadaplayer.listener;

import com.braronix.cicadaplayer.bean.DrmInfoResultBean;

import java.util.List;

/**
 * The DRM infos looked up for a list of video materials; null when no DRM provider is set.
 */
public interface OnGetDrmResultListener {
    void onResult(List<DrmInfoResultBean> results);
}
