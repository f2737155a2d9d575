package com.braronix.common.studylib.model

import com.braronix.step_data_service.common.mvp.model.entity.DownloadPageDataList

/**
 * 基础数据
 */
data class StepBasicStepInfo(
    var classKey: String? = null,
    var lessonKey: String? = null,
    //  环节类型
    var stepType: Int = 0,
    // 环节名
    var stepName: String = "",
    // url的cdn域名
    var cdnList: List<String>? = null,
    // 环节数据的根路径
    var jsonRootUrl: String? = null,
    // stepId
    var stepId: Int = 0,
    // 批次Id
    var batchId: String? = null,

    // 错题Id集合
    var errorIds: List<Int>? = null,
    // 环节总分
    var stepTotalScore: Int = 0,
    // 学习列表中的数据存储一下
    var studyList: ArrayList<DownloadPageDataList>? = null,
    // 题目得分记录
    var questionScore: List<StepQuestionScore>? = null
)
