/*
 * Senior board that gets its question view from ViewManager's senior lookup. It answers a result
 * with a sound effect unless the template or the listener calls for the base result view. When
 * that sound completes or fails, the question view shows its next step. Updates apply padding
 * after layout and start answering 600 ms later.
 */
package com.braronix.library_component_study.ui.board

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContainerView
import com.braronix.library_component_study.manager.ViewManager

class SeniorBoardView(context: Context) : AbstractBoardView<IQuestionContainerView>(context) {

    override fun getViewLayout(): Int {
        return R.layout.study_component_ui_board_senior
    }

    override fun getQuestionView(): IQuestionContainerView? {
        return ViewManager().getSeniorQuestionView(boardInfo, context)
    }

    override fun onResultViewComplete() {
        mIQuestionView?.showCompleteNext()
    }

    /**
     * The base result view is used when playStyle equals 0, or when boardListener reports
     * getInPerishWrong as true. Every other case, including a null templateInfo or a null
     * listener, plays the sound instead.
     */
    override fun showResultView(correct: Int, starCount: Int) {
        val templateInfo = templateInfo
        if (templateInfo != null) {
            val playStyle = templateInfo.playStyle
            if (playStyle != null && playStyle == 0) {
                super.showResultView(correct, starCount)
                return
            }
        }
        if (boardListener?.getInPerishWrong() == true) {
            super.showResultView(correct, starCount)
        } else {
            playVoice(correct)
        }
    }

    /**
     * 播放奖惩的音效
     */
    private fun playVoice(correct: Int) {
        // Only correct == 1 selects the right-answer sound; any other value, such as 0 or 2,
        // selects the error sound. The completion and error callbacks both call
        // onResultViewComplete.
        val rawId = if (1 == correct) R.raw.npc_answer_right else R.raw.npc_answer_err
        val music = TinyAudio.newMusic()
        if (music.isPlaying()) {
            music.stop()
        }
        music.play(rawId)
        music.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                onResultViewComplete()
            }
        })
        music.setOnErrorListener(object : Music.OnErrorListener {
            override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                onResultViewComplete()
                return false
            }
        })
    }

    override fun update(data: BoardInfo) {
        super.update(data)
        needStop = false
        // Posted so it runs after the current message. The top padding comes from the listener, or
        // 0 if there is no listener, and the bottom padding is the public_dp_68 dimension.
        post {
            val paddingTop = boardListener?.getTopPadding() ?: 0
            this@SeniorBoardView.setPadding(
                0,
                paddingTop, 0, context.resources.getDimensionPixelSize(
                    R.dimen.public_dp_68
                )
            )
        }
        //延迟开始答题
        Handler(Looper.getMainLooper()).postDelayed(
            { startAnswer() },
            600L
        )

        // For question type 47, the padding of board_container is cleared on all four sides.
        val question = data.question
        if (question != null &&
            question.type == 47
        ) {
            val container = findViewById<FrameLayout>(R.id.board_container)
            container?.setPadding(0, 0, 0, 0)
        }
    }
}
