/*
 * Base RecyclerView for choice questions. `update()` loads a `QuestionInfo`, asks the subclass for
 * an adapter and a layout manager, wires item clicks and builds an audio player from the options'
 * audio. Each click toggles ids in `selectIds`, hands that list to the adapter and reports
 * completion to the listener. `showResult()` locks further clicks, scores the selection with
 * `correct()`, writes it into the question's `studyInfo` and reports it after `submitDelayMillis`.
 * `setOnAnswerListener` must run before `update`, which reads the template from the listener, and
 * `update` must run before clicks or `showResult`.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.service.OnAudioPlayerListener
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.util.AudioPlayerManager

/**
 * 类描述：选择题 父类
 */
abstract class ChoiceAnswerView : RecyclerView, IQuestionAnswerView, OnAudioPlayerListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var question: QuestionInfo? = null
    private var studyInfo: StudyInfo? = null
    var templateInfo: TemplateInfo? = null
    var questionType = 0
    private var onAnswerListener: OnAnswerListener? = null
    private var mAdapter: AnswerChoiceAdapter? = null
    /**
     * Chosen option ids, in click order. The adapter receives this same list as `selects`, and
     * `getResultIds` returns it.
     */
    private val selectIds: ArrayList<Int> = ArrayList()
    private var answerInfos: ArrayList<AnswerInfo> = ArrayList()
    var decoration: DividerGridItemDecoration? = null//分割线
    /**
     * Delay between `showResult` redrawing the adapter in submitted state and `onCompleted` being
     * called.
     */
    var submitDelayMillis: Long = 500L

    /**
     * Set by `showResult` and cleared by `update`. While it is true, item clicks return at once.
     */
    private var isSubmit = false
    var audioManager: AudioPlayerManager? = null

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        this.onAnswerListener = onAnswerListener
    }

    override fun getOnAnswerListener(): OnAnswerListener? {
        return onAnswerListener
    }

    override fun update(data: QuestionInfo) {
        question = data
        isSubmit = false
        this.studyInfo = data.studyData
        // Comes from the listener, so with no listener set yet `templateInfo` is null and
        // subclasses fall back to their defaults.
        templateInfo = onAnswerListener?.getTemplate()
        questionType = data.type
        val answers = data.answers
        if (answers != null) {
            answerInfos = answers
        }
        // The subclass hook runs after `templateInfo` is assigned, because subclasses pick layouts
        // and adapters from it.
        mAdapter = getAnswerAdapter()
        mAdapter?.selectType = data.correctCount
        mAdapter?.setSubmit(false)
        mAdapter?.setTemplate(templateInfo)
        // Drops the last question's selection. The adapter only receives the list again on the
        // next click, through `selects`.
        selectIds.clear()
        // The layout manager is set before the data arrives, since its column count comes from
        // `templateInfo.answerLineCount`.
        initRecycle()
        setOnclick()

        mAdapter?.replaceData(answerInfos)
        setAudioManagerData()
    }

    override fun getView(): View {
        return this
    }


    /**
     * 提交结果
     */
    override fun showResult() {
        isSubmit = true
        mAdapter?.setSubmit(true)
        mAdapter?.notifyDataSetChanged()
        studyInfo?.type = 7
        studyInfo?.status = correct()
        // A copy is stored, so later clicks or a later `update` clearing `selectIds` do not change
        // the reported ids.
        studyInfo?.answerIds = ArrayList(getResultIds())
        // `Handler()` posts to the calling thread's looper. The listener reads `studyInfo` only
        // when the delay has passed.
        Handler().postDelayed({
            onAnswerListener?.onCompleted(studyInfo)
        }, submitDelayMillis)

    }

    //是否已经完成
    override fun isCompleted(): Boolean {
        // True as soon as at least one option is selected.
        return selectIds.isNotEmpty()
    }


    //是否正确：1 正确，0 错误
    override fun correct(): Int {
        // Open questions fail only if a selected option has `isCorrect` 0, and selected ids
        // missing from `answerInfos` are ignored. Normal questions need an exact match. For
        // example, with options A(1), B(1) and C(0), selecting only A gives 1 when open but 0 when
        // normal, because B is missing.
        if ((question?.openQuestion ?: 0) > 0) {
            //开放题
            selectIds.forEach { id ->
                val optional = answerInfos.firstOrNull { it.id == id }
                if (optional != null && optional.isCorrect == 0) {
                    return 0
                }
            }

        } else {
            //普通题

            answerInfos.forEach { choiceInfo ->
                if (choiceInfo.isCorrect == 1 && !selectIds.contains(
                        choiceInfo.id
                    )
                ) {
                    return 0
                }
                if (choiceInfo.isCorrect == 0 && selectIds.contains(
                        choiceInfo.id
                    )
                ) {
                    return 0
                }
            }
        }
        return 1
    }

    override fun getResultIds(): ArrayList<Int> {
        return selectIds
    }

    override fun stopVoice() {
        audioManager?.stopVoice()
    }

    /**
     * Stops option audio when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopVoice()
    }

    private fun setOnclick() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (isSubmit) return@setOnItemClickListener//如果已经提交，防止重复点击，不做处理
            //播放选择音效
            onAnswerListener?.onPlayVoice()
            stopVoice()
            val tempCurrInfo = adapter.data[position] as AnswerInfo
            onAnswerListener?.onSelectAnswer(tempCurrInfo)
            // For type 2, only `onSelectAnswer` fires: `selectIds`, the adapter and
            // `onChangeAnswer` are left unchanged.
            if (questionType == 2) {
                return@setOnItemClickListener  //判断题 不需要点亮
            }
            // Clicking a chosen option removes it. For example, with [3] selected, a click on 5
            // gives [5] for single-choice type 1 and [3, 5] otherwise.
            val isContain = selectIds.contains(tempCurrInfo.id)
            if (isContain) {
                selectIds.remove(tempCurrInfo.id)
            } else {
                if (questionType == 1 && templateInfo?.isSingleChoice == true) { //填空单选
                    // 单选 先清空  再赋值
                    selectIds.clear()
                }
                selectIds.add(tempCurrInfo.id)
            }
            mAdapter?.selects = selectIds
            mAdapter?.notifyDataSetChanged()
            // Reports, after the toggle, whether any option is still selected.
            onAnswerListener?.onChangeAnswer(isCompleted())
        }
    }

    private fun initRecycle() {
        layoutManager = getAnswerLayoutManager()
        adapter = mAdapter
    }

    private fun setAudioManagerData() {
        // Collects each option's non-null audio in option order. Options without audio add
        // nothing.
        val audios = ArrayList<String>()
        for (answerInfo in answerInfos) {
            val audio = answerInfo.audio
            if (audio != null) {
                audios.add(audio)
            }
        }
        // With no option audio, the previous audioManager is stopped and cleared.
        if (audios.isEmpty()) {
            audioManager?.stopVoice()
            audioManager = null
            return
        }
        audioManager = AudioPlayerManager()
        // This view receives the player's start, end and complete callbacks.
        audioManager?.audioListener = this
        audioManager?.setAudio(audios)
    }

    private fun playAudio() {
        // Starts from the first collected audio. It does nothing when no player was built.
        audioManager?.play(0)
    }


    /**
     * Hooks called by `update`: first the adapter, then the layout manager from `initRecycle`.
     */
    abstract fun getAnswerAdapter(): AnswerChoiceAdapter?
    abstract fun getAnswerLayoutManager(): RecyclerView.LayoutManager


    override fun startPlayVoice() {
        playAudio()
    }

    /**
     * Forwards to the listener. Subclasses may add highlighting of the playing item.
     */
    override fun onPlayStart(position: Int) {
        onAnswerListener?.onPlayVoice()
    }

    override fun onPlayEnd(position: Int) {
    }

    override fun onPlayComplete() {
    }
}
