/*
 * Ties a mid to course, class and lesson keys, step type, platform and scene; only playerType is
 * mutable.
 */
package com.braronix.drm.entity

data class JJMidCurseEntity(
    val mid: String,
    val courseKey: String,
    val classKey: String,
    val lessonKey: String,
    val stepType: Int,
    val platform: String,
    val sceneKey: String,
    var playerType: String
)
