package com.braronix.common.studylib.widget

/** Told when an answer animation (SVGA) has finished playing. */
interface OnSvgaCompletionListener {
    fun onSvgaCompletion()
}
