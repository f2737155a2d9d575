/*
 * Groups server endpoint paths as compile-time string constants so request code can refer to them
 * by name. No value includes a scheme or host, so each path must be joined to a base address
 * before use.
 */
package com.braronix.step_data_center.net

/**
 * Each const is inlined into the calling code at compile time, so after a path changes, the code
 * that uses it must be rebuilt.
 */
object Api {

    const val MERGE_VIDEO = "/api/college/userStudyData/getSynthesisResult"

    /**
     * 伴学信息
     */
    const val CLASS_USER_INFO = "/api/wechatMapp/data/classUserInfoList"

    /**
     * 获取艺术卡片列表状态
     */
    const val GET_ART_CARD_INFO = "/api/pagani/gallery/getCardInfo"

    /**
     * 获取课程配置信息
     */
    const val GET_COURSE_CONFIG = "/api/pagani/course/getConfig"

    /**
     * 课程episode资源接口
     */
    const val DOWNLOAD_LESS_DATA = "/api/wechatMapp/data/lessonDataDownloadV2"

    /**
     * 学力通上下课
     */
    const val STEP_STUDY_STATUS = "/api/pagani/course/studyDataInfo"

    /**
     * 戴帽游戏资源下载接口地址
     */
    const val GET_GAME_RESOURCES = "/api/college/common/getGameResource"

    /**
     * 用户笔记列表
     */
    const val USER_NOTE_LIST = "/api/college/reading-annotation/list"

    /**
     * 教学直播间信息
     */
    const val GET_LIVE_DATA = "/api/college/write/getLiveRoomDetail"

    /**
     * 摘星星游戏排行榜攻略
     */
    const val GET_ROBOT_STRATEGY = "api/college/studyTool/getRobotStrategy"

    /**
     * 化石综合数据
     */
    const val STEP_MAJOR_DATA = "/api/wechatMapp/data/getMajorData"

    /**
     * 连线评分数据接口地址
     */
    const val LINK_LESSON_SCORE = "/api/wechatMapp/data/lessonScoreDownloadV2"
}
