/*
 * Mutable translation and scale values; defaults mean no offset and unscaled.
 */
package com.braronix.library_component_study.ui.answer.dressup

class AnimParam(
        var translationX: Float = 0f,
        var translationY: Float = 0f,
        var scaleX: Float = 1f,
        var scaleY: Float = 1f
)
