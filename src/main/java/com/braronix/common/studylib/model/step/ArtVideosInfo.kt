/*
 * Companion extension on StudyConfirmInfo that chooses a type from whether an image is present.
 */
package com.braronix.common.studylib.model.step

import com.braronix.step_data_service.common.model.step.StudyConfirmInfo

fun StudyConfirmInfo.Companion.getDefaultType(info: StudyConfirmInfo) : Int {
    // A null, empty or whitespace-only image gives 0; any other image gives 1.
    return if (info.image.isNullOrBlank()) 0 else 1
}
