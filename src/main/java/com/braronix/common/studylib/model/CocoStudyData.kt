/*
 * Immutable record of a question's study result: status, score out of totalScore, raw data,
 * properties and optional child-page data.
 */
package com.braronix.common.studylib.model

import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

data class CocoStudyData(
    val questionId: Int,
    val status: Int,
    val score: Int,
    val totalScore: Int,
    val data: String,
    val property: List<PropertyInfo>,
    val childPageData: String?

)
