/*
 * Declares the contract for a board view bound to BoardInfo: listener wiring, starting, stopping,
 * continuing and scrolling the answer, and show or hide calls. Both getters default to null, so
 * implementers may skip them.
 */
package com.braronix.library_component_study.manager

import android.view.View
import androidx.core.widget.NestedScrollView
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.library_component_study.service.OnBoardListener

interface IBoardView : IView<BoardInfo> {
    fun setOnBoardListener(onBoardListener: OnBoardListener?)

    fun stopAnswer()

    fun startAnswer()

    fun scrollAnswerView()

    fun hideBoardView()

    fun showBoardView()

    fun showAnswerView()

    fun continueAnswer()

    fun getNextView(): View? = null

    fun getScrollContentView() : NestedScrollView? = null

}
