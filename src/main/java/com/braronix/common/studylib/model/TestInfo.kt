/*
 * Mutable data holder for cdnList, configUrl and finishStatus, defaulting to null, null and 0.
 */
package com.braronix.common.studylib.model

data class TestInfo(
    var cdnList: ArrayList<String>? = null,
    var configUrl: String? = null,
    var finishStatus: Int = 0
)
