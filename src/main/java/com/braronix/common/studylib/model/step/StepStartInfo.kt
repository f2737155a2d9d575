package com.braronix.common.studylib.model.step

import com.braronix.common.studylib.model.StepIntroInfo

/**
 * The start part of a step's config JSON (names as the config has them): the start audio, video,
 * image and background, the intro pages, the background music, whether the start can be skipped
 * (1) and the Unity game's shared package.
 */
data class StepStartInfo(
    var audio: String? = null,
    var video: String? = null,
    var image: String? = null,
    var bg_image: String? = null,
    var image_style: Int = 0,
    var intros: List<StepIntroInfo>? = null,
    var bgm: String? = null,
    var show_skip: Int = 0,
    var u3d_android_game_share_pack: String? = null
)
