/*
 * Pairs a nullable status with a nullable sub-code, so callers must null-check both.
 */
package com.braronix.common.studylib.mvp.model.bean

data class GameHttpReposeCodeInfo(
    val status: Int?, val subCode: Int?
)
