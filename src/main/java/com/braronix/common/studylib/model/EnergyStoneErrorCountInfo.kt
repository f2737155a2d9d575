package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.course.CourseAwardEndInfo
import com.braronix.common.studylib.model.course.CourseQuestionEndFeedbackInfo

// Written from its users (the first commit has none): the fields its readers use.
/** What the energy-stone end view shows for the right/wrong count of a step. */
data class EnergyStoneErrorCountInfo(
    var lessonKey: String? = null,
    var stepType: Int = 0,
    var rightNum: Int? = null,
    var wrongNum: Int? = null,
    var alreadyHaveEnergy: Int? = null,
    var perishWrongEnergy: Int? = null,
    var bgImg: String? = null,
    var title: String? = null,
    var feedback: List<CourseQuestionEndFeedbackInfo>? = null,
    var propertyImg: String? = null,
    var awardEndConfig: CourseAwardEndInfo? = null
)
