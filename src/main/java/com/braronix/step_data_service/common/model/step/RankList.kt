/*
 * Wraps an optional list of rank robot entries.
 */
package com.braronix.step_data_service.common.model.step

data class RankList(

    val robotList : List<RankRobotStrategyInfo>? = null

)
