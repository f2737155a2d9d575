/*
 * Board container that inflates the default board layout and gets the question view for the
 * current board info from ViewManager. Each update resets needStop and calls startAnswer 600 ms
 * later.
 */
package com.braronix.library_component_study.ui.board

import android.content.Context
import android.os.Handler
import android.widget.FrameLayout
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContainerView
import com.braronix.library_component_study.manager.ViewManager

class DefaultBoardView(context: Context) : AbstractBoardView<IQuestionContainerView>(context) {

    override fun getViewLayout(): Int {
        return R.layout.study_component_ui_board_default
    }

    override fun getQuestionView(): IQuestionContainerView? {
        return ViewManager().getQuestionView(boardInfo, context)
    }

    override fun update(data: BoardInfo) {
        super.update(data)
        needStop = false
        //延迟开始答题
        Handler().postDelayed({ startAnswer() }, 600L)
        // For question type 47, the padding of board_container is set to zero on all four sides.
        // Other types keep the padding from the layout.
        val question = data.question
        if (question != null &&
            question.type == 47
        ) {
            val container = findViewById<FrameLayout>(R.id.board_container)
            container?.setPadding(
                0,
                0, 0, 0
            )
        }
    }
}
