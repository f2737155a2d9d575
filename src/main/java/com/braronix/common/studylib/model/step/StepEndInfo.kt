/*
 * Holds the data for the screen shown when a step ends: media paths, texts, a countdown,
 * animations, a property and the step's position. Every field is a mutable var with a default, so
 * an empty constructor call is valid.
 */
package com.braronix.common.studylib.model.step

import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

/**
 * Defaults differ by field: type starts at -1, show_star at 1, countdown_time at 0, and every
 * other field at null.
 */
data class StepEndInfo(
    var audio: String? = null,
    var button_image: String? = null,
    var button_text: String? = null,
    var image: String? = null,
    var type: Int = -1,
    var replay_image: String? = null,
    var show_star: Int = 1,
    var svga: String? = null,
    var countdown_text: String? = null,
    var countdown_time: Int = 0,
    var bg_image: String? = null,
    var animation: List<StepEndAnimationInfo>? = null,
    var npcJumpAnimation: String? = null,
    var npcEndAnimation: String? = null,
    var property: PropertyInfo? = null,
    var currentStepIndex: Int? = null,
    var stepSize: Int? = null,
    var propertyType: Int? = null,
    var propertyImg: String? = null
)
