package com.braronix.common.studylib.model

/**
 * The engine part of a game step's config: game_platform ("u3d" for Unity, otherwise Cocos),
 * screen_type and video_scale_type (the step's screen and video settings).
 */
data class GameConfigInfo(
    var game_platform: String? = null,
    var screen_type: Int = 0,
    var video_scale_type: Int = 0
)
