/*
 * Shows a question's answers in a wrapping row list, reports the tapped answer to the listener and
 * plays an answer's audio when one of its child views is tapped. Both click handlers share one
 * Music player and the last tapped icon in targetSelectView. A new tap stops the running icon
 * animation, and the player's completion callback resets it. The player is disposed on stopVoice()
 * and on detach, and playAudio() makes a new one when it is needed.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.service.OnAnswerMeasureListener
import com.braronix.library_component_study.ui.adapter.MaterialFillAdapter

class MaterialFillAnswerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), IQuestionAnswerView {


    private lateinit var mRecyclerView: RecyclerView

    private var answerListener: OnAnswerListener? = null
    private var answerMeasureListener : OnAnswerMeasureListener? = null
    private lateinit var mAdapter: MaterialFillAdapter
    private var music: Music? = null
    /**
     * Icon whose frame animation runs with the current audio; it stays set after playback ends.
     */
    private var targetSelectView: ImageView? = null

    init {
        inflate(context, R.layout.study_component_ui_answer_material_fill, this)
        mRecyclerView = findViewById(R.id.material_fill_recyclerview)
        music = TinyAudio.newMusic()
        music?.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                stopVoiceAnimation(targetSelectView)
            }
        })
        mAdapter = MaterialFillAdapter(null)
        mAdapter.run {
            // Items that are not AnswerInfo are ignored. If the answer's first line is ellipsized,
            // a copy is sent with only the visible part plus "...": 20 characters with 5 hidden
            // send the first 15 and "...". Any playing audio and icon animation stop afterwards.
            setOnItemClickListener { adapter, view, position ->
                if (adapter.data[position] !is AnswerInfo) {
                    return@setOnItemClickListener
                }
                val answerInfo = adapter.data[position] as AnswerInfo
                val question = view.findViewById<TextView>(R.id.tv_question)
                val ellipsisCount = question.layout.getEllipsisCount(0) // 没有显示出来的字数
                val text = answerInfo.text
                val length = text?.length ?: 0
                if (ellipsisCount > 0 && length > 0) {
                    // Working on a copy leaves the adapter's own answer text unchanged.
                    val newInfo = answerInfo.copy()
                    answerListener?.run {
                        newInfo.text = answerInfo.text?.let { it.substring(0, length - ellipsisCount) } + "..."
                        onSelectAnswer(newInfo)
                    }
                } else {
                    answerListener?.onSelectAnswer(answerInfo)
                }
                music?.run {
                    if (isPlaying()) {
                        stop()
                    }
                }
                targetSelectView?.apply {
                    stopVoiceAnimation(this)
                }
            }

            // The previous icon animation stops first, even when the same icon is tapped again. A
            // child that is not an ImageView starts no animation and leaves targetSelectView as it
            // was, yet its answer's audio still plays.
            setOnItemChildClickListener { adapter, view, position ->
                targetSelectView?.apply {
                    stopVoiceAnimation(this)
                }
                if (view is ImageView) {
                    startVoiceAnimation(view)
                    targetSelectView = view
                }
                if (adapter.data[position] !is AnswerInfo) {
                    return@setOnItemChildClickListener
                }
                val answerInfo = adapter.data[position] as AnswerInfo
                playAudio(answerInfo.audio, answerInfo.audioFileName)
            }
        }
        // Row direction starting at the left edge lets items fill a line before moving to the
        // next.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        mRecyclerView.run {
            layoutManager = flexboxLayoutManager
            adapter = mAdapter
        }

    }

    override fun update(data: QuestionInfo) {
        mAdapter.setNewData(data.answers)
    }

    override fun getView(): View {
        return this
    }

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        answerListener = onAnswerListener
    }

    override fun getOnAnswerListener(): OnAnswerListener? {
        return answerListener
    }

    fun setOnAnswerMeasureListener(onAnswerMeasureListener: OnAnswerMeasureListener) {
        answerMeasureListener = onAnswerMeasureListener
    }

    fun getOnAnswerMeasureListener(): OnAnswerMeasureListener? {
        return answerMeasureListener
    }

    /**
     * The URL resolved from fileName wins over the one from originUrl; when neither resolves,
     * nothing plays.
     */
    private fun playAudio(originUrl: String?, fileName: String?) {
        var url = StepResourceManager.getResourceUrl(fileName)
        if (url == null) {
            url = StepResourceManager.getResourceUrl(originUrl)
        }
        if (url == null) {
            return
        }
        // Needed after stopVoice() or detach has cleared the player.
        if (music == null) {
            music = createMusic()
        }
        music?.play(url)
    }

    /**
     * Gives the new player the same completion callback as the one made in init, so the icon still
     * resets after playback.
     */
    private fun createMusic(): Music? {
        val newMusic = TinyAudio.newMusic()
        newMusic?.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                stopVoiceAnimation(targetSelectView)
            }
        })
        return newMusic
    }

    /**
     * Only AnimationDrawable images animate; other drawables and a null view are ignored.
     */
    fun startVoiceAnimation(view: ImageView?) {
        if (view == null) {
            return
        }
        val dw = view.drawable
        view.run {
            if (dw is AnimationDrawable) {
                dw.start()
            }
        }
    }

    /**
     * Besides stopping, selects frame 0 so the icon returns to its first frame.
     */
    fun stopVoiceAnimation(view: ImageView?) {
        if (view == null) {
            return
        }
        val dw = view.drawable
        view.run {
            if (dw is AnimationDrawable) {
                dw.stop()
                dw.selectDrawable(0)
            }
        }
    }

    /**
     * Disposes the player so no audio keeps playing; the next playAudio() makes a new one.
     */
    override fun stopVoice() {
        super.stopVoice()
        music?.dispose()
        music = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        music?.dispose()
        // Once this is null, a new player is created on the next playback.
        music = null
    }
}
