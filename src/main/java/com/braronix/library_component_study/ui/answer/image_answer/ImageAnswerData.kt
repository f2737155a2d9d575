package com.braronix.library_component_study.ui.answer.image_answer

import android.graphics.Rect

/**
 * One hot spot of an image question: its hit area and icon area in view pixels, whether it has
 * been found (shown), whether it is a right answer, and the picture and music it opens.
 */
data class ImageAnswerData(
    val id: Int,
    val rect: Rect,
    val tipRect: Rect,
    var isVisibility: Boolean,
    val isAnswer: Boolean,
    val imageUrl: String?,
    val musicAudio: String?
)
