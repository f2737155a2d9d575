/*
 * Chooses, for each row, which voice button is lit and which background is used, from
 * currentPlayingPosition, selects and the submit flag. The setter does not refresh rows, so the
 * caller must notify the adapter after changing it.
 */
package com.braronix.library_component_study.ui.adapter

import android.widget.ImageView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.library_component_study.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Audio options: each option has a voice button (its child click plays the option's audio);
 * the option playing now and the selected options are highlighted.
 */
class AnswerChoiceAudioAdapter : AnswerChoiceAdapter(R.layout.study_component_ui_answer_item_choice_audio) {

    /**
     * -1 matches no row, so no voice button is lit.
     */
    private var currentPlayingPosition = -1

    fun setCurrentPlayingPosition(position: Int) {
        currentPlayingPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: AnswerInfo) {
        // Registered on every bind, so clicks on the voice button reach the adapter's item child
        // click listener.
        helper.addOnClickListener(R.id.study_component_ui_voice_mark_view)
        helper.getView<ImageView>(R.id.study_component_ui_voice_mark_view)?.isSelected =
            helper.adapterPosition == currentPlayingPosition
        helper.itemView.setBackgroundResource(
            when {
                // After submit, only selected options change: right ones get the success
                // background and wrong ones the error one. A right option that was not selected
                // keeps the normal background.
                submit && selects.contains(item.id) ->
                    if (item.isCorrect == 1) R.drawable.study_lib_option_succ else R.drawable.study_lib_option_error
                selects.contains(item.id) -> R.drawable.study_component_ui_play_bg_selected
                else -> R.drawable.study_component_ui_play_bg_normal
            }
        )
    }
}
