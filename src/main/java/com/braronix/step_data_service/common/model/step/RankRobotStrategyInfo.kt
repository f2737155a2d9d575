/*
 * One rank robot's id, nickname, avatar URL and optional star strategy.
 */
package com.braronix.step_data_service.common.model.step

data class RankRobotStrategyInfo(
    val id : Long? = null,
    val nickName : String? = null,
    val avatarUrl : String? = null,
    val starStrategy : RobotStarStrategy? = null,
)
