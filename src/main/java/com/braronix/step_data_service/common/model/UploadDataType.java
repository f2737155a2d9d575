package com.braronix.step_data_service.common.model;

/**
 * Page-type codes are not contiguous, so compare against these constants and never against a
 * range. PDT_ERROR is 0, which is also the default of an unset int field.
 */
public interface UploadDataType {


    /**
     * 页面类型-无需提交
     */
    int PDT_NONE = 1;
    /**
     * 页面类型-单选
     */
    int PDT_SINGLE_SELECT = 2;
    /**
     * 页面类型-录音
     */
    int PDT_RECORD = 3;
    /**
     * 页面类型-多选
     */
    int PDT_MULTI_SELECT = 7;
    /**
     * 页面类型-图像
     */
    int PDT_IMAGE = 8;
    /**
     * 页面类型-视频录制
     */
    int PDT_VIDEO_RECORD = 9;
    /**
     * 页面类型-填空
     */
    int PDT_FILL_TEXT = 10;
    /**
     * 页面类型-背诵
     */
    int PDT_RECITE = 12;
    /**
     * 页面类型-中文打分
     */
    int PDT_RECORD_SPEECH = 13;
    /**
     * 页面类型-cocos
     */
    int PDT_RECORD_SPEECH_COCOS = 14;
    /**
     * 页面类型-面部视频
     */
    int PDT_FACE_VIDEO_RECORD = 17;

    /**
     * 页面类型-划线
     */
    int PDT_NEW_LINKS = 22;
    /**
     * 页面类型-阅读划线
     */
    int PDT_READ_LINE = 23;
    /**
     * 页面类型-错误
     */
    int PDT_ERROR = 0;
    /**
     * RALNEZA_OSS is a plain String and is not one of the int page-type codes.
     */
    String RALNEZA_OSS = "ralneza-oss";
}
