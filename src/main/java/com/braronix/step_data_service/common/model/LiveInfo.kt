/*
 * Mutable data holder for one live class: its name, status and type codes, start and end times,
 * duration in minutes, room credentials, teachers, timed question points, replay video address and
 * extra display info. It has no logic, so callers must interpret the codes themselves.
 */
package com.braronix.step_data_service.common.model

/**
 * Every parameter has a default, so a no-argument constructor exists. All fields are nullable
 * except residueTime and countdownTime, which default to 0. Status is a String code and type an
 * Int code.
 */
data class LiveInfo constructor(
        /**
         * 直播班级名称
         */
        var name: String? = null,

        /**
         * 状态  0:未开始 1:进行中 2:已结束
         */
        var status: String? = null,

        /**
         * 类型 0: 不支持直播 1:先直播后回放 2:只直播
         */
        var type: Int? = 0,

        /**
         * 开始时间
         */
        var startTime: Long? = 0L,

        /**
         * 结束时间
         */
        var endTime: Long? = 0L,

        /**
         * 时长 单位：分钟
         */
        var duration: Long? = null,

        /**
         * 网易云信appid
         */
        var appId: String? = null,

        var batchId: String? = null,

        /**
         * 网易云信账号
         */
        var userUuid: String? = null,

        /**
         * 网易云信身份
         */
        var roleType: Int? = null,

        /**
         * 网易云信鉴权token
         */
        var roomToken: String? = null,

        /**
         * 离开房间时的剩余时间
         */
        var residueTime: Long = 0L,

        /**
         * 离开房间时的倒计时
         */
        var countdownTime: Long = 0L,

        /**
         * 老师
         */
        var teachers: List<LiveTeacher>? = null,

        /**
         * 轮播
         */
        var questionPoint: List<LiveQuestionPoint>? = null,

        /**
         * 视频回放地址
         */
        var videoUrl: String? = null,
        var roomUuid: String? = null,
        var roomRegion: String? = null,
        var extraInfo: LiveExtraInfo? = null
)
