/*
 * Describes one step by id, type, name, JSON root URL, CDN hosts, error page ids and page scores.
 */
package com.braronix.common.studylib.model

import com.braronix.step_data_service.common.mvp.model.entity.DownloadPageDataList

import java.util.ArrayList

/**
 * Id and type default to 0, name to empty, all others to null.
 */
data class ErrorLessonStepBean(
    var stepId: Int = 0,
    var stepType: Int = 0,
    var stepName: String = "",
    var jsonRootUrl: String? = null,
    var cdnList: MutableList<String>? = null,
    var errorPageIds: List<Int>? = null,
    var pageScoreList: ArrayList<DownloadPageDataList>? = null
)
