/*
 * Three nullable Int percentages for one, two and three stars.
 */
package com.braronix.step_data_service.common.model.step

data class RobotStarStrategy(
    val oneStarPercent: Int? = null,
    val twoStarPercent: Int? = null,
    val threeStarPercent: Int? = null,
)
