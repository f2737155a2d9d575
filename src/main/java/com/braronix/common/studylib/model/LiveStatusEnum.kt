/*
 * Lists live-stream states, each with a status string, a code from 1 to 5 and a localized label.
 */
package com.braronix.common.studylib.model

import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R

/**
 * 直播状态
 */
enum class LiveStatusEnum(val status: String, val code: Int, val msg: String) {

    /**
     * Labels are loaded from app resources when the enum first initializes, so Utils.getApp() must
     * work by then.
     */
    INIT("INIT", 1, Utils.getApp().getString(R.string.public_live_not_start)), //未直播
    LIVING("LIVING", 2, Utils.getApp().getString(R.string.public_living)), //直播中
    ENDED("ENDED", 3, Utils.getApp().getString(R.string.public_live_end)), //直播已结束
    OVER_WITH_VIDEO_SUCCESS("OVER_WITH_VIDEO_SUCCESS", 4, Utils.getApp().getString(R.string.public_live_end_and_record_generate_success)), //视频合成成功
    OVER_WITH_VIDEO_FAILED("OVER_WITH_VIDEO_FAILED", 5, Utils.getApp().getString(R.string.public_live_end_and_record_generate_fail)); //视频合成失败

}
