package com.braronix.common.studylib.model

/**
 * Which step a loaded config belongs to, kept with the step: its type, id, class and lesson, the
 * upload batch and the CDNs its resources come from.
 */
data class ExtraInfo(
    var stepType: Int = 0,
    var stepId: Int = 0,
    var classKey: String? = null,
    var lessonKey: String? = null,
    var batchId: String? = null,
    var cdnList: List<String>? = null
)
