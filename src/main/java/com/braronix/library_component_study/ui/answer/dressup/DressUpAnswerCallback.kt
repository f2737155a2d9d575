/*
 * Abstract callback; savePlaying copies the subclass-reported playing state into videoPlaying,
 * which stays false until then.
 */
package com.braronix.library_component_study.ui.answer.dressup

abstract class DressUpAnswerCallback {
    var videoPlaying: Boolean? = false

    abstract fun onShowGuideEnd()

    abstract fun obtainVideoPlaying(): Boolean

    abstract fun isNeedShowGuide(): Boolean

    abstract fun onCoverLayerShow()

    abstract fun resumePlaying()

    /**
     * Overwrites any earlier snapshot.
     */
    fun savePlaying() {
        videoPlaying = obtainVideoPlaying()
    }
}
