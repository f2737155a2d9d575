package com.braronix.common.studylib.widget

/**
 * A question view that the child answers in place (the fill-in blanks): it takes the question,
 * says whether it is complete and right, gives the chosen answer ids and reports changes.
 */
interface IActiveQuestionView<T> {

    fun setData(data: T)

    fun isCompleted(): Boolean

    fun setOnViewListener(listener: OnViewListener)

    fun showResult()

    /** 1 right, 0 wrong. */
    fun correct(): Int

    fun getAnswers(): List<Int>

    interface OnViewListener {
        fun onCompleted(correct: Int, result: MutableList<Int>)

        fun onUnCompleted()

        fun onSelect()
    }
}
