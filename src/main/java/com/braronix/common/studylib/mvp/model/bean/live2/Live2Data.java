/*
 * A plain data holder for a live lesson: entrance data, intro text, the video both as one string
 * and as a list of VideoVodPath entries, a report image, screen and camera values, video pause
 * points and questions. Each member only stores or returns its field, with no validation or
 * defaults, so unset lists stay null.
 */
package com.braronix.common.studylib.mvp.model.bean.live2;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import com.braronix.common.studylib.mvp.model.bean.EntranceInfo;

import java.util.List;

public class Live2Data {

    private EntranceInfo entrance;
    private String live_intro;
    private String live_video;
    private String report_image;
    /**
     * screen_type and enable_camera are kept as raw ints; this class gives their values no meaning
     * of its own.
     */
    private int screen_type;
    private int enable_camera;
    /**
     * 视频暂停时间，暂停一次就是一个int值
     */
    private List<Integer> video_pause_times;

    /**
     * Questions use this package's QuestionInfo type, whereas Live2Entity uses QuestionEntity.
     */
    private List<QuestionInfo> questions;

    /**
     * Held alongside live_video; the bean does not keep the two consistent.
     */
    private List<VideoVodPath> live_video_vod;

    public EntranceInfo getEntrance() {
        return entrance;
    }

    public void setEntrance(EntranceInfo entrance) {
        this.entrance = entrance;
    }

    public String getLive_intro() {
        return live_intro;
    }

    public void setLive_intro(String live_intro) {
        this.live_intro = live_intro;
    }

    public String getLive_video() {
        return live_video;
    }

    public void setLive_video(String live_video) {
        this.live_video = live_video;
    }

    public String getReport_image() {
        return report_image;
    }

    public void setReport_image(String report_image) {
        this.report_image = report_image;
    }

    public int getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }

    public List<QuestionInfo> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionInfo> questions) {
        this.questions = questions;
    }

    public List<VideoVodPath> getLive_video_vod() {
        return live_video_vod;
    }

    public void setLive_video_vod(List<VideoVodPath> live_video_vod) {
        this.live_video_vod = live_video_vod;
    }

    public int getEnable_camera() {
        return enable_camera;
    }

    public void setEnable_camera(int enable_camera) {
        this.enable_camera = enable_camera;
    }

    public List<Integer> getVideo_pause_times() {
        return video_pause_times;
    }

    public void setVideo_pause_times(List<Integer> video_pause_times) {
        this.video_pause_times = video_pause_times;
    }
}
