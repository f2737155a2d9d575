/*
 * Extra live display strings; replayRemark defaults to empty, the others to null.
 */
package com.braronix.step_data_service.common.model

data class LiveExtraInfo(
    var replayRemark: String? = "",
    var praiseRemark: String? = null,
    var headImage:String? = null,
    var resource:String? = null
)
