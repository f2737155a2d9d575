package com.braronix.step_data_service.common.model

/**
 * duration has no default and must always be passed; the other fields default to 0.
 */
data class LiveQuestionPoint(
    /**
     * 问题id
     */
    var questionId: Int = 0,

    /**
     * 推流时间，单位：秒
     */
    var showTime: Int = 0,

    /**
     * 问题时长 单位：秒
     */
    var duration: Int,

    /**
     * 平台显示倒计时 单位：秒
     */
    var showCountDown: Int = 0
)
