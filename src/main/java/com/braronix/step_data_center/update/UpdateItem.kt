/*
 * Holds one step update keyed by class, lesson and step type; the other fields default to null
 * when not supplied.
 */
package com.braronix.step_data_center.update

import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo

data class UpdateItem(
    val classKey: String,
    val lessonKey: String,
    val stepType: Int,
    val finishStatus: Int? = null,
    val stepScore: Int? = null,
    val continuousRight: Int? = null,
    val pageRecord: List<UploadPageRecordInfo>? = null
)
