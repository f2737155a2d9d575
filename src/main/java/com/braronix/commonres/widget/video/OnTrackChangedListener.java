package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;

/**
 * Told when the user picks another playback path (line) in the track view.
 */
public interface OnTrackChangedListener {
    void onChangeListener(VideoVodPath path);
}
