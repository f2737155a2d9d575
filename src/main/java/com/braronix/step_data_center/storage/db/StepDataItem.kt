/*
 * Room entity keyed by id; rows with a null classKey, lessonKey or stepType never match
 * StepDataDao's equality-scoped queries.
 */
package com.braronix.step_data_center.storage.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StepDataItem(
    @PrimaryKey val id: String,
    val time: Long,
    val cleanType: Int,
    val data: String,
    val classKey: String?,
    val lessonKey: String?,
    val stepType: Int?,
    val apiType: String,
    val contentType: String,
    val protocol: String
)
