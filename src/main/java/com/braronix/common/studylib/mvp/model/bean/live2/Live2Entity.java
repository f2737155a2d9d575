/*
 * Declares the same fields as Live2Data but types questions as QuestionEntity, and has no
 * accessors or constructor, so no code in this class reads or writes them.
 */
package com.braronix.common.studylib.mvp.model.bean.live2;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import com.braronix.common.studylib.mvp.model.bean.EntranceInfo;

import java.util.List;

public class Live2Entity {

    private EntranceInfo entrance;
    private String live_intro;
    private String live_video;
    private String report_image;
    private int screen_type;
    private int enable_camera;
    /**
     * 视频暂停时间，暂停一次就是一个int值
     */
    private List<Integer> video_pause_times;
    private List<QuestionEntity> questions;
    private List<VideoVodPath> live_video_vod;
}
