/*
 * Shows a reading passage with a title and optional narration, and in answer mode lets the learner
 * mark spans of text in a MarkingTextView that are graded against the expected answer texts.
 * update loads a QuestionInfo, resets per-question state and schedules onPlay, which chains the
 * marking guide into the scroll guide; whether each guide has been seen is kept in MMKV.
 * showResult first runs updateLine to tag each marked range 1 (right) or -1 (wrong) and to add
 * missed answers as locked ranges with state -2, then correct turns the ranges into answer data
 * and a 0/1 status for the listener. When the question has no answers, a 5-second timer reports
 * the answer as ready instead.
 */
package com.braronix.library_component_study.ui.answer

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils
import cn.ralneza.jaltetro.android.common.richtext.html.JojoHtmlCompact

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.ReadInfo
import com.braronix.common.studylib.model.ReadMarkAnswerData
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.MarkingTextView
import com.braronix.common.studylib.widget.SelectionRange
import com.braronix.common.studylib.widget.UnderLineTextView
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.ui.widget.AnswerReadGuideView

class ReadSeniorAnswerView : LinearLayout, IQuestionAnswerView {

    private var studyInfo: StudyInfo? = null
    private var onAnswerListener: OnAnswerListener? = null
    private var isNeedPause: Boolean = false
    private var musicAudio: Music? = null
    private var musicClick: Music? = null
    private var readInfo: ReadInfo? = null
    private var answers: List<AnswerInfo>? = null
    /**
     * Chosen in update: PAGE_TYPE_NONE when the question has no answers, otherwise
     * PAGE_TYPE_ANSWER; it selects the grading path in correct, showResult and getResultIds.
     */
    private var pageType: Int = PAGE_TYPE_ANSWER
    private val mapAnswers = SparseIntArray()
    private val paragraphs = arrayListOf<UnderLineTextView.Paragraph>()
    /**
     * Once true, onLineMarked stops reporting marking changes; update resets it for the next
     * question.
     */
    private var isSubmit: Boolean = false
    /**
     * True only for question type 6 that has answers; it gates the marking guide and change
     * reporting.
     */
    private var isReadType = true
    /**
     * The runnable tells the listener the answer is ready; startDownTime posts it, and update and
     * onDetachedFromWindow cancel it.
     */
    private val downTimeHandler = Handler()
    private val downTimeRunnable = Runnable { onAnswerListener?.onChangeAnswer(true) }

    companion object {
        /**
         * MMKV keys; a stored value of 1 means the scroll guide (GUIDE_READ) or the marking guide
         * (GUIDE_READ_MARK) has already been shown.
         */
        const val GUIDE_READ = "firstTextType2"
        const val GUIDE_READ_MARK = "firstMarkType"

        //问题页模式
        const val PAGE_TYPE_ANSWER = 0
        //段落页模式
        const val PAGE_TYPE_PARAGRAPH = 1
        //段落题模式
        const val PAGE_TYPE_NONE = 2
    }

    /**
     * Each constructor inflates the same layout, applies the Kaiti typeface to title and passage,
     * and sets LinkMovementMethod so link spans from the parsed HTML respond to taps.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.study_component_ui_answer_read_senior, this)
        val fontUtils = FontUtils.getInstance()
        fontUtils.getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf").also {
            findViewById<MarkingTextView>(R.id.read_content).typeface = it
            findViewById<TextView>(R.id.read_title).typeface = it
        }
        findViewById<MarkingTextView>(R.id.read_content).movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.study_component_ui_answer_read_senior, this)
        val fontUtils = FontUtils.getInstance()
        fontUtils.getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf").also {
            findViewById<MarkingTextView>(R.id.read_content).typeface = it
            findViewById<TextView>(R.id.read_title).typeface = it
        }
        findViewById<MarkingTextView>(R.id.read_content).movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.study_component_ui_answer_read_senior, this)
        val fontUtils = FontUtils.getInstance()
        fontUtils.getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf").also {
            findViewById<MarkingTextView>(R.id.read_content).typeface = it
            findViewById<TextView>(R.id.read_title).typeface = it
        }
        findViewById<MarkingTextView>(R.id.read_content).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        this.onAnswerListener = onAnswerListener
    }

    override fun getView(): View = this

    override fun update(data: QuestionInfo) {
        readInfo = data.read
        answers = data.answers
        studyInfo = data.studyData
        isSubmit = false
        // Cancel any timer left from the previous question before startDownTime may post a new
        // one.
        downTimeHandler.removeCallbacks(downTimeRunnable)
        pageType = if (answers.isNullOrEmpty()) PAGE_TYPE_NONE else PAGE_TYPE_ANSWER
        isReadType = data.type == 6 && pageType == PAGE_TYPE_ANSWER
        setTitle(readInfo?.title)
        setReadVoice(this.readInfo?.contentAudio)
        setContent(this.readInfo?.contentRich)
        if (!isReadType) {
            startDownTime()
            findViewById<MarkingTextView>(R.id.read_content).lockup(arrayListOf())
        }
        // onPlay runs 500 ms later; if onPause is called within that window, the guide is skipped
        // this time.
        postDelayed({
            onPlay()
        }, 500)
        // Callbacks are set again on every update and replace the previous ones.
        findViewById<MarkingTextView>(R.id.read_content).setOnMarkingCreateCallback(this::onLineMarked)
        findViewById<MarkingTextView>(R.id.read_content).setOnTryMarkingCallback {
            showMarkingGuide(true)
        }
        findViewById<MarkingTextView>(R.id.read_content).setMenuVisibleRectGetter { getSelectionMenuVisibleRect() }
    }

    override fun onPause() {
        isNeedPause = true
    }

    /**
     * A pending pause makes this call skip the guide once; the flag is cleared either way.
     */
    override fun onPlay() {
        if (!isNeedPause) {
           showMarkingGuide()
        }
        isNeedPause = false
    }

    /**
     * Takes the menu area's visible rect in its own coordinates and shifts it up by the tops of
     * read_parent and read_content, e.g. tops of 100 and 20 move a rect at 300..400 to 180..280.
     */
    private fun getSelectionMenuVisibleRect(): Rect {
        val location = Rect()
        findViewById<AppCompatTextView>(R.id.read_menu_area).getLocalVisibleRect(location)
        var statusBarHeight = findViewById<FrameLayout>(R.id.read_parent).top
        statusBarHeight += findViewById<MarkingTextView>(R.id.read_content).top
        location.top -= statusBarHeight
        location.bottom -= statusBarHeight
        return location
    }

    /**
     * In answer mode, returns 1 only when the learner made exactly as many ranges as there are
     * answers and none is -1, e.g. three answers with three ranges judged 1 gives 1, and two
     * ranges gives 0. Answer data is stored even when 0 is returned. Other modes always return 1.
     */
    override fun correct(): Int {
        if (pageType == PAGE_TYPE_ANSWER) {
            studyInfo?.type = 23
            // ranges with state -2 are the missed answers added by updateLine
            val rangeList = findViewById<MarkingTextView>(R.id.read_content).selectionRangeList.filter {
                it.state != -2
            }
            // Same trim-and-strip-newlines text as parseAnswer, so range indices line up with
            // answer positions.
            val mark = findViewById<MarkingTextView>(R.id.read_content).text.trim().replace("\n".toRegex(), "")
            val answerList = arrayListOf<ReadMarkAnswerData>()
            rangeList.forEach {
                // endIndex is inclusive, hence endIndex + 1 for substring; state 1 is recorded as
                // 1 and anything else as 0.
                answerList.add(ReadMarkAnswerData(it.startIndex, it.endIndex, if (it.state == 1) 1 else 0, mark.substring(it.startIndex, it.endIndex + 1)))
            }
            studyInfo?.answerData = answerList
            if (rangeList.size !=  (answers?.size ?: 0)) return 0
            rangeList.forEach {
                if (it.state == -1) return 0
            }
        } else {
            studyInfo?.type = 1
        }
        return 1
    }

    /**
     * In paragraph mode, collects the ids of visible paragraphs; otherwise returns the values of
     * mapAnswers in ascending key order.
     */
    override fun getResultIds(): ArrayList<Int> {
        val answers = ArrayList<Int>()
        if (pageType == PAGE_TYPE_PARAGRAPH) {
            paragraphs.forEach {
                if (it.isVisibility) answers.add(it.id)
            }
        } else {
            if (mapAnswers.size() == 0) return answers
            for (i in 0 until mapAnswers.size()) {
                answers.add(mapAnswers.valueAt(i))
            }
        }
        return answers
    }

    /**
     * isSubmit goes first so later marks are not reported, and updateLine must run before correct,
     * which reads the states it sets and skips the -2 ranges it adds.
     */
    override fun showResult() {
        isSubmit = true
        if (pageType == PAGE_TYPE_ANSWER) updateLine()
        studyInfo?.status = correct()
        stopVoice()
        onAnswerListener?.onCompleted(studyInfo)
    }

    /**
     * Only questions without answers use the timer; removing before posting keeps at most one
     * pending.
     */
    private fun startDownTime() {
        if (pageType != PAGE_TYPE_NONE) return
        downTimeHandler.removeCallbacks(downTimeRunnable)
        downTimeHandler.postDelayed(downTimeRunnable, 5000)
    }

    /**
     * The title stays hidden only for null; an empty string still shows an empty title.
     */
    private fun setTitle(title: String?) {
        findViewById<TextView>(R.id.read_title).visibility = View.GONE
        if (title != null) {
            findViewById<TextView>(R.id.read_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.read_title).text = title
        }
    }

    /**
     * The voice button is hidden when the resource URL resolves to null; a click notifies the
     * listener before starting playback.
     */
    private fun setReadVoice(audio: String?) {
        val audioFile = StepResourceManager.getResourceUrl(audio)
        findViewById<VoiceMarkView>(R.id.read_voice_mark_view).visibility =  if (audioFile == null) View.GONE else View.VISIBLE
        audioFile?.let {
            findViewById<VoiceMarkView>(R.id.read_voice_mark_view).setAudioUrl(it)
            findViewById<VoiceMarkView>(R.id.read_voice_mark_view).setOnClickListener {
                onAnswerListener?.onPlayVoice()
                findViewById<VoiceMarkView>(R.id.read_voice_mark_view).startPlay()
            }
        }
    }

    /**
     * A single Music instance is created lazily and reused for every clip.
     */
    private fun startMusic(resId: Int) {
        onAnswerListener?.onPlayVoice()
        if (musicAudio == null) {
            musicAudio = TinyAudio.newMusic()
        }
        musicAudio?.play(resId)
    }

    private fun stopMusic() {
        if (musicAudio?.isPlaying() == true) {
            musicAudio?.stop()
        }
        if (musicClick?.isPlaying() == true) {
            musicClick?.stop()
        }
    }

    /**
     * hideSwipe also stores the scroll guide as seen, so stopping during the tip counts as having
     * shown it.
     */
    override fun stopVoice() {
        hideSwipe()
        findViewById<VoiceMarkView>(R.id.read_voice_mark_view).stopAnimation()
        stopMusic()
    }

    /**
     * Clears the references so a later startMusic creates a new player.
     */
    private fun releaseMusic() {
        musicAudio?.dispose()
        musicAudio = null
        musicClick?.dispose()
        musicClick = null
    }

    /**
     * With null rich text, parseFromHtml is not called and the view keeps its earlier content,
     * though it is still made visible.
     */
    private fun setContent(richText: String?) {
        richText?.let {
            JojoHtmlCompact.parseFromHtml(it, findViewById<MarkingTextView>(R.id.read_content)!!)
        }
        findViewById<MarkingTextView>(R.id.read_content).visibility = View.VISIBLE
    }

    /**
     * Builds one entry per character of the normalized text: -1 means no answer, otherwise the id
     * of the answer covering it. tagWhich picks which occurrence (1-based) is used, and a null
     * tagWhich marks nothing. Example: text "abcabc", answer "bc", tagWhich 2, id 7: matches at 1
     * and 4, so origin[4] and origin[5] become 7.
     */
    private fun parseAnswer(): IntArray {
        val mark = findViewById<MarkingTextView>(R.id.read_content).text.trim().replace("\n".toRegex(), "")
        val origin = IntArray(mark.length)
        for (i in origin.indices) {
            origin[i] = -1
        }
        answers?.forEach {
            val answerText = it.text ?: ""
            if(answerText.isEmpty()){
                return@forEach
            }
            var index = mark.indexOf(answerText)
            var count = 0
            while (index > -1) {
                count++
                if (it.tagWhich != null && count == it.tagWhich) {
                    for (i in index until index + answerText.length) {
                        origin[i] = it.id
                    }
                }
                // The search resumes after the current match, so occurrences never overlap.
                index = mark.indexOf(answerText, index + answerText.length)
            }

        }
        return origin
    }

    /**
     * Reports whether at least one mark exists, and only before submission in read mode.
     */
    private fun onLineMarked(tryMarkCount: Int) {
        if (!isSubmit && isReadType) {
            onAnswerListener?.onChangeAnswer(tryMarkCount > 0)
        }
    }

    /**
     * Grades each learner range against parseAnswer's map, then locks in the answers nobody
     * marked.
     */
    private fun updateLine() {
        val origin = parseAnswer()
        val finalIds = arrayListOf<Int>()
        findViewById<MarkingTextView>(R.id.read_content).selectionRangeList.forEach { range ->
            var err = 0
            var err2 = 0
            var tempId = -1
            if (range.startIndex <= range.endIndex) {
                for (i in range.startIndex..range.endIndex) {
                    if (origin[i] >= 0) {
                        if (tempId < 0) {
                            tempId = origin[i]
                            finalIds.add(origin[i])
                        } else if (tempId != origin[i]) {
                            range.state = -1
                            finalIds.add(origin[i])
                        }
                    } else {
                        if (tempId < 0)
                            ++err
                        else
                            ++err2
                    }
                }
            }
            // More than two stray characters on either side, or no answer character at all, makes
            // the range wrong.
            if (err > 2 || err2 > 2 || tempId < 0) {
                range.state = -1
            }
            if (range.state == 0) {
                // A range still at 0 is right only if neither end cuts into an answer. Example:
                // answer 3 at 5..9: range 4..9 gives state 1 because origin[4] is -1 and
                // origin[10] is not 3, while range 6..9 gives -1 because origin[5] equals
                // origin[6].
                if ((range.startIndex == 0 || origin[range.startIndex] < 0 || (range.startIndex > 0 && (origin[range.startIndex - 1] != origin[range.startIndex]))) && (range.endIndex == origin.size - 1 || origin[range.endIndex] < 0 || (range.endIndex < origin.size - 1 && origin[range.endIndex + 1] != origin.get(range.endIndex)))) {
                    range.state = 1
                } else {
                    range.state = -1
                }
            }
        }
        val resultRange = HashMap<Int, SelectionRange>()
        // The clock value rises by one per character, so each missed range gets a distinct string
        // id.
        var timer = System.currentTimeMillis()
        origin.forEachIndexed { index, answerId ->
            if (answerId >= 0 && !finalIds.contains(answerId)) {
                if (!resultRange.containsKey(answerId)) {
                    resultRange[answerId] = SelectionRange(timer.toString(), index, index, -2)
                } else {
                    resultRange[answerId]?.endIndex = index
                }
            }
            ++timer
        }
        findViewById<MarkingTextView>(R.id.read_content).lockup(resultRange.values)
    }

    /**
     * The forced path comes from the try-marking callback and shows the guide again without saving
     * the flag or chaining. Otherwise the guide appears only for read mode with the flag at 0 and
     * an Activity context; closing it saves 1 and then shows the scroll guide. In every other case
     * it goes straight to the scroll guide.
     */
    private fun showMarkingGuide(force: Boolean = false) {
        val markStatus = MMKVUtil.getInstance().get(GUIDE_READ_MARK, 0)
        if (isReadType && (force || (markStatus != null && markStatus == 0 && context is Activity))) {
            val guideView = AnswerReadGuideView(context)
            val container = (context as Activity).window.decorView as ViewGroup
            guideView.show(container) {
                if (!force) {
                    MMKVUtil.getInstance().put(GUIDE_READ_MARK, 1)
                    showScrollGuide()
                }
            }
        } else {
            showScrollGuide()
        }
    }

    /**
     * Unless already seen, plays the tip sound with the swipe image and reports onVoiceEnd when
     * the sound completes; if already seen, reports it at once.
     */
    internal fun showScrollGuide() {
        val scrollStatus = MMKVUtil.getInstance().get(GUIDE_READ, 0)
        if (scrollStatus == null || scrollStatus != 1) {
            startMusic(com.braronix.common.studylib.R.raw.l4_video_newtip2)
            findViewById<AppCompatImageView>(R.id.read_swipe)?.visibility = View.VISIBLE
            musicAudio?.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    hideSwipe()
                    onAnswerListener?.onVoiceEnd()
                }

            })
        } else {
            onAnswerListener?.onVoiceEnd()
        }
    }

    private fun hideSwipe() {
        MMKVUtil.getInstance().put(GUIDE_READ, 1)
        findViewById<AppCompatImageView>(R.id.read_swipe)?.visibility = View.GONE
    }

    override fun getOnAnswerListener(): OnAnswerListener? = onAnswerListener

    /**
     * Cancels the timer before stopping and disposing audio, so no callback runs after detaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        downTimeHandler.removeCallbacks(downTimeRunnable)
        stopVoice()
        releaseMusic()
    }

}
