package com.braronix.common.studylib.model.step

/**
 * A step's config JSON as loaded from the CDN (ConfigDataManager): its start and end parts.
 */
data class StepConfigInfo(
    var start: StepStartInfo? = null,
    var end: StepEndInfo? = null
)
