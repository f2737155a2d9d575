/*
 * Holds background image, animation list, NPC animation names, step position and property data for
 * one display.
 */
package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.step.StepEndAnimationInfo
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

/**
 * Every property is nullable and defaults to null, so each read needs a null check.
 */
data class EnergyStoneInfo (
    var bgImage: String? = null,
    var animation: MutableList<StepEndAnimationInfo>? = null,
    var npcJumpAnimation: String? = null,
    var npcEndAnimation: String? = null,
    var property: PropertyInfo? = null,
    var currentStepIndex: Int? = null,
    var stepSize: Int? = null,
    var propertyImg: String? = null,
    var totalPropertyInfo: PropertyInfo? = null,
)
