/*
 * Chooses between the start page and entering the step directly, depending on whether the start
 * info has an image or a video.
 */
package com.braronix.common.studylib.utils

import com.braronix.common.studylib.model.StartInfo

class StepStartJumpUtil {

    /**
     * start 跳转方法
     * 1. 如果是第一个子节点，使用缓存的 start 信息
     * 2. 根据是否有 image 或 video 决定走 start 还是直接进入环节
     */
    fun startStep(startInfo: StartInfo?, stepType: Int, goStart: () -> Unit, goStep: () -> Unit) {
        if (hasStarInfo(startInfo, stepType)) {
            goStart()
        } else {
            goStep()
        }
    }

    private fun hasStarInfo(startInfo: StartInfo?, stepType: Int): Boolean {
        // For a first child step, the cached start info (or a new empty StartInfo) is used, and it
        // takes the passed video only when its own video is null or empty.
        val tempStart: StartInfo? = if (StepStudyImpl.isFirstChildStep(stepType)) {
            val childStart = StepStudyImpl.getStartInfo() ?: StartInfo()
            if (childStart.video.isNullOrEmpty()) {
                childStart.video = startInfo?.video
            }
            childStart
        } else {
            startInfo
        }
        return tempStart != null && (tempStart.image != null || tempStart.video != null)
    }
}
