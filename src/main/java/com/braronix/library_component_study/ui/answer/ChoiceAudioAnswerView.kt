/*
 * Shows audio choice options in a grid whose column count is `templateInfo.answerLineCount`, or 1
 * without a template. A single adapter instance serves every question, and tapping an option's
 * voice mark plays that option's audio by its adapter index. The player's start callback marks the
 * playing position on the adapter. `stopVoice` and completion reset the mark to -1, and each
 * change redraws the whole list.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.R
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAudioAdapter

/**
 * 类描述：音频题
 */
class ChoiceAudioAnswerView : ChoiceAnswerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created once and returned by every `update`, so its playing mark carries between questions
     * until a stop or completion resets it.
     */
    private val answerChoiceAudioAdapter = AnswerChoiceAudioAdapter()
    override fun getAnswerAdapter(): AnswerChoiceAdapter? {
        answerChoiceAudioAdapter.setOnItemChildClickListener { _, viewT, index ->
            if (viewT.id == R.id.study_component_ui_voice_mark_view) {
                // The adapter index is passed straight to the player as the audio index.
                audioManager?.play(index, false)
            }
        }
        return answerChoiceAudioAdapter
    }

    override fun getAnswerLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(context, templateInfo?.answerLineCount ?: 1)
        // The divider is built once and kept in the base class field for later updates.
        if (decoration == null) {
            decoration = DividerGridItemDecoration(
                context.resources.getDimensionPixelOffset(R.dimen.public_dp_10),
                Color.TRANSPARENT
            )
        }
        decoration?.let {
            // Removing before adding keeps repeated updates from stacking the same divider more
            // than once.
            removeItemDecoration(it)
            addItemDecoration(it)
        }
        return layoutManager
    }

    override fun onPlayStart(position: Int) {
        super.onPlayStart(position)
        // Redraws with the playing item marked, after the listener has been told through `super`.
        answerChoiceAudioAdapter.setCurrentPlayingPosition(position)
        answerChoiceAudioAdapter.notifyDataSetChanged()
    }


    override fun onPlayEnd(position: Int) {
        super.onPlayEnd(position)
    }

    override fun stopVoice() {
        super.stopVoice()
        // -1 clears the playing mark after the base class stops the player.
        answerChoiceAudioAdapter.setCurrentPlayingPosition(-1)
        answerChoiceAudioAdapter.notifyDataSetChanged()
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        answerChoiceAudioAdapter.setCurrentPlayingPosition(-1)
        answerChoiceAudioAdapter.notifyDataSetChanged()
    }


}
