package com.braronix.common.studylib.widget.pausedialog

/**
 * What a video-pause panel tells the step screen that shows it: the child tapped play, so the
 * panel hides and the video goes on.
 */
interface VideoPauseViewListener {
    fun videoPauseHide()
}
