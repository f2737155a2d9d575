/*
 * Shows answer feedback as an overlay on the host Activity's window. startResultView attaches this
 * view to the window's decor view and passes the correct flag and counts to the inherited
 * showView. When SVGA playback completes, the listener set in every constructor detaches the view
 * and calls onResultViewComplete. The setters copy praise data and mode flags into inherited
 * fields before the result is started.
 */
package com.braronix.library_component_study.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.braronix.common.studylib.model.NativePraise
import com.braronix.common.studylib.widget.OnSvgaCompletionListener
import com.braronix.common.studylib.widget.record.AnswerSvgaView
import com.braronix.library_component_study.manager.IResultView
import com.braronix.library_component_study.service.OnResultViewListener

class ResultView : AnswerSvgaView , IResultView {

    /**
     * May be null; the view is then still removed on completion, but no one is notified.
     */
    private var onResultViewListener: OnResultViewListener?=null
    private var decorView: FrameLayout? = null

    override fun setData(praise: NativePraise?) {
        mNativePraise = praise
    }

    override fun setNeedPlayMusic(isPlayMusic: Boolean) {
        this.isPlayMusic = isPlayMusic
    }

    override fun setOnResultViewListener(onResultViewListener: OnResultViewListener){
        this.onResultViewListener = onResultViewListener
    }

    override fun getResultView(): View =this

    constructor(context: Context) : super(context) {
        // All three constructors install this same listener, so removal and notification happen
        // however the view was created.
        svgaCompletionListener = object : OnSvgaCompletionListener {
            override fun onSvgaCompletion() {
                val layout = getDecorView()
                layout.removeView(this@ResultView)
                onResultViewListener?.onResultViewComplete()
            }
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        svgaCompletionListener = object : OnSvgaCompletionListener {
            override fun onSvgaCompletion() {
                val layout = getDecorView()
                layout.removeView(this@ResultView)
                onResultViewListener?.onResultViewComplete()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        svgaCompletionListener = object : OnSvgaCompletionListener {
            override fun onSvgaCompletion() {
                val layout = getDecorView()
                layout.removeView(this@ResultView)
                onResultViewListener?.onResultViewComplete()
            }
        }
    }


    override  fun startResultView(correct: Int, correctCount: Int, starCount: Int) {
        show(correct, correctCount, starCount)
    }

    override fun stopResultView() {

    }

    /**
     * Attaches first, then plays, so the animation runs while the view is in the window.
     */
    private fun show(correct: Int, correctCount: Int, starCount: Int) {
        val decorView = getDecorView()
        decorView?.addView(this)
        showView(correct, correctCount, starCount)
    }

    /**
     * Resolves the decor view once and caches it. The context must be an Activity whose window
     * decor view is a FrameLayout, otherwise the casts throw.
     */
    private fun getDecorView(): FrameLayout {
        if (decorView == null && context != null) {
            decorView = (context as Activity).window.decorView as FrameLayout
        }
        // With no context the field stays null, and this throws with the same message a failed
        // Kotlin cast would give.
        return decorView ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout")
    }

    /**
     * Only stored and returned through the start background accessors; nothing else here reads it.
     */
    private var background:Int=0
    override fun setStartBackgroundResource(bgRes: Int) {
        this.background=bgRes
    }

    override fun getStartBackgroundResource(): Int =background

    override fun setIsPerishWrong(isPerishWrong: Boolean?) {
        isInPerishWrong=isPerishWrong
    }

    override fun setIsSenior(isSenior: Boolean?) {
        this.isSenior=isSenior
    }

    override fun setIsRecordCorrectMode(isRecordCorrectMode: Boolean?) {
        this.isRecordCorrectMode=isRecordCorrectMode
    }
}
