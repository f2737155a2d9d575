/*
 * Converts step configuration objects into StartInfo and EndInfo models by copying fields one by
 * one. Both mappers return null for null input and otherwise a new object. They rename snake_case
 * fields to camelCase and turn integer flags into booleans. @JvmStatic lets Java callers invoke
 * them as static methods on ConfigDataMapper.
 */
package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.step.StepEndInfo
import com.braronix.common.studylib.model.step.StepStartInfo
import kotlin.jvm.JvmStatic

object ConfigDataMapper {
    @JvmStatic
    fun getStart(startInfo: StepStartInfo?): StartInfo? {
        return if (startInfo != null) {
            val baseStartInfo = StartInfo()
            baseStartInfo.audio = startInfo.audio
            baseStartInfo.video = startInfo.video
            baseStartInfo.image = startInfo.image
            baseStartInfo.bgImage = startInfo.bg_image
            baseStartInfo.imageStyle = startInfo.image_style
            // The intros and bgm fields map to introInfo and bgAudio, the only renames here beyond
            // snake_case conversion.
            baseStartInfo.introInfo = startInfo.intros
            baseStartInfo.bgAudio = startInfo.bgm
            // Only the exact value 1 enables skipping, and 0 or any other value gives false.
            baseStartInfo.showSkip = startInfo.show_skip==1
            baseStartInfo.u3dAndroidGameSharePack = startInfo.u3d_android_game_share_pack
            baseStartInfo
        } else {
            null
        }
    }

    @JvmStatic
    fun getEnd(endInfo: StepEndInfo?): EndInfo? {
        return if (endInfo != null) {
            val baseEndInfo = EndInfo()
            baseEndInfo.audio = endInfo.audio
            baseEndInfo.buttonImage = endInfo.button_image
            baseEndInfo.buttonText = endInfo.button_text
            baseEndInfo.image = endInfo.image
            baseEndInfo.type = endInfo.type
            baseEndInfo.svga = endInfo.svga
            baseEndInfo.bgImage = endInfo.bg_image
            baseEndInfo.replayImage = endInfo.replay_image
            // As with show_skip, only 1 means the star is shown.
            baseEndInfo.showStar = endInfo.show_star==1
            baseEndInfo.countDownText = endInfo.countdown_text
            baseEndInfo.countDownTime = endInfo.countdown_time
            baseEndInfo.animation = endInfo.animation
            // npcJumpAnimation, npcEndAnimation, property, currentStepIndex, stepSize and
            // propertyImg already use the target names and pass straight through.
            baseEndInfo.npcJumpAnimation = endInfo.npcJumpAnimation
            baseEndInfo.npcEndAnimation = endInfo.npcEndAnimation
            baseEndInfo.property = endInfo.property
            baseEndInfo.currentStepIndex = endInfo.currentStepIndex
            baseEndInfo.stepSize = endInfo.stepSize
            baseEndInfo.propertyImg = endInfo.propertyImg
            baseEndInfo
        } else {
            null
        }
    }
}
