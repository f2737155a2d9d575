package com.braronix.library_component_study.manager

import android.view.View
import com.braronix.common.studylib.model.NativePraise
import com.braronix.library_component_study.service.OnResultViewListener

/**
 * The right/wrong animation the board shows after an answer, with its praise settings; it tells
 * its listener when it has finished.
 */
interface IResultView {
    fun setData(praise: NativePraise?)

    fun setNeedPlayMusic(isPlayMusic: Boolean)

    fun setOnResultViewListener(onResultViewListener: OnResultViewListener)

    fun getResultView(): View

    fun startResultView(correct: Int, correctCount: Int, starCount: Int)

    fun stopResultView()

    fun setStartBackgroundResource(bgRes: Int)

    fun getStartBackgroundResource(): Int

    fun setIsPerishWrong(isPerishWrong: Boolean?)

    fun setIsSenior(isSenior: Boolean?)

    fun setIsRecordCorrectMode(isRecordCorrectMode: Boolean?)
}
