/*
 * Holds two scores, a count and an optional string map, and does not implement Parcelable.
 */
package com.braronix.step_data_service.common.mvp.model.entity

data class UploadSeriesRightData(
        val score: Int,
        val totalScore: Int,
        val seriesRightCount: Int,
        var checkpointDetail: Map<String, String>? = null
)
