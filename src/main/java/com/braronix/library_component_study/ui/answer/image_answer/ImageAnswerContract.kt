package com.braronix.library_component_study.ui.answer.image_answer

/**
 * What ImageAnswerAnimation drives on the image answer view.
 */
interface ImageAnswerContract {

    interface IAView {
        /** The icon drawn at the hint position (the hint animation swaps frames). */
        fun setCurrentTipDrawableResource(resourceId: Int)

        /** The touch circle's alpha and radius while a tap animates. */
        fun setClickAlphaAndR(alpha: Int, r: Int)

        /** The grow-in value (0..100) of an answer flag that was just found. */
        fun setAnswerFlagR(ratio: Int)

        fun invalidate()
    }
}
