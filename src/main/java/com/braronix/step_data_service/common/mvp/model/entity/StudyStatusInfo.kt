package com.braronix.step_data_service.common.mvp.model.entity

/**
 * 学习状态区分
 */
data class StudyStatusInfo(
    var finishStatus: Int = 0,//0未完成、1完成
    var commentStatus: Int = 0,//0没评论、1有评论
    var topScore: Int = 0,
    var testGrade: String? = null,
    var stepScore: Int = 0,
    var pkTotalExp: Int = 0,
    var totalWords: Int = 0,
    var checkpointDetail: Map<String, String>? = null,
    var historyData: HistoryStepInfo? = null,
    var studyDataStatistics: StudyDataStatistics? = null,
    var commentData: StepCommentBean? = null,
    var approvalStatus: Int = 0,//0 审核中 1 已通过 2 审核不通过
    val allowDelete: Int = 0 //0 不允许删除 1 允许删除
)
