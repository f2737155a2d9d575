/*
 * Mutable holder for an answer event, with type defaulting to 0 and both video fields to null.
 */
package com.braronix.common.studylib.model.step

data class AnswerEventInfo(
    var type: Int = 0,
    var videoEndType: Int? = null,
    var mainVideoJumpTo: Int? = null,
)
