/*
 * Shows a reading passage as a question page and collects the child's answer in one of three modes
 * chosen in update: tapping paragraphs (content holding "||"), tapping tagged answer phrases
 * (answers present), or simply reading (neither). update fills the shared state (readInfo,
 * answers, studyInfo, pageType, canClick), builds the text and then starts the guide and, when
 * needed, the timer. Taps change paragraphs or mapAnswers and report through onAnswerListener.
 * showResult then locks input and writes the grade and chosen ids into studyInfo, so it should
 * follow update. Prompts and chimes play through two lazily created TinyAudio Music objects that
 * are released on detach.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils

import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.ReadInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.AnawerRecordUtil
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.UnderLineTextView
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.util.StringUtils

import java.util.ArrayList
import java.util.regex.Pattern

class ReadAnswerView2 : LinearLayout, IQuestionAnswerView {

    companion object {
        const val PAGE_TYPE_ANSWER = 0  //默认仅带答案
        const val PAGE_TYPE_PARAGRAPH = 1 // 带段落模式的
        const val PAGE_TYPE_NONE = 2 //默认仅有题干

        /**
         * 判断是否显示过了面板
         */
        const val GUIDE_BOARD = "firstBoardType2"
        /**
         * 已经显示过段落引导
         */
        const val GUIDE_READ = "firstTextType2"
    }

    /**
     * Set in update and true only for question type 6 in answer mode; both the plain-content tap
     * handler and the answer spans check it.
     */
    private var canClick = true
    private var musicAudio: Music? = null
    private var musicClick: Music? = null
    /**
     * Counts plain-content taps in answer mode; from the third tap on, the listener is told the
     * answer changed.
     */
    private var clickCount                               = 0
    /**
     * Keys and values are both the tapped answer's id, so tapping the same answer twice keeps one
     * entry; correct compares its size with answers.size.
     */
    var mapAnswers = SparseIntArray()
    private lateinit var readVoiceMarkView               : VoiceMarkView
    private var onAnswerListener                         : OnAnswerListener? = null
    private var readInfo                                 : ReadInfo? = null
    private var isSubmit                                 = false
    private var answers                                  : List<AnswerInfo>? = null
    private var studyInfo                                : StudyInfo? = null
    /**
     * Created with no Looper argument, so the 5 s callback runs on the thread that built the view.
     */
    private val downTimeHandler = Handler()
    private val downTimeRunnable = Runnable { onAnswerListener?.onChangeAnswer(true) }
    private var pageType                                 = PAGE_TYPE_ANSWER
    /**
     * Filled by createParagraph, one entry per break marker; isAnswer marks paragraphs whose text
     * ended in "||", and isVisibility is the child's current selection.
     */
    private var paragraphs                               = ArrayList<UnderLineTextView.Paragraph>()

    /**
     * Holds one candidate underline per tagged answer occurrence; updateLine decides which of them
     * are drawn.
     */
    private lateinit var underLine:ArrayList<UnderLineTextView.UnderLine>
    constructor(context: Context) : super(context)

    /**
     * Runs for every secondary constructor after its super call, so each way of building the view
     * inflates the layout and wires the listeners.
     */
    init {
        View.inflate(context, R.layout.study_component_ui_answer_read2, this)
        FontUtils.getInstance().getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf").apply {
            findViewById<UnderLineTextView>(R.id.read_content).typeface = this
            findViewById<TextView>(R.id.read_title).typeface = this
        }

        readVoiceMarkView = findViewById(R.id.read_voice_mark_view)
        findViewById<UnderLineTextView>(R.id.read_content).movementMethod = LinkMovementMethod.getInstance()
        // Applies only in answer mode before submit, when canClick is set. Each such tap plays the
        // wrong-answer recording.
        findViewById<UnderLineTextView>(R.id.read_content).setOnClick {
            if (!isSubmit && canClick) {
                if (pageType == PAGE_TYPE_ANSWER) {
                    if (++clickCount > 2) {
                        onAnswerListener?.onChangeAnswer(true)
                    }
                    startMusic(AnawerRecordUtil.getReadWrongRecord())
                }
            }
        }
        // Toggles the tapped paragraph and redraws. The listener hears true while at least one
        // paragraph is selected and false once none is.
        findViewById<UnderLineTextView>(R.id.read_content).setOnParagraphClick(object : UnderLineTextView.OnParagraphClick {
            override fun onClick(paragraph: UnderLineTextView.Paragraph) {
                if (isSubmit) return
                paragraph.isVisibility = !paragraph.isVisibility
                findViewById<UnderLineTextView>(R.id.read_content).postInvalidate()
                stopMusic()
                if (paragraphs.any { it.isVisibility }) {
                    onAnswerListener?.onChangeAnswer(true)
                } else {
                    onAnswerListener?.onChangeAnswer(false)
                }
            }

            // A tap outside any paragraph plays the paragraph hint, but only in paragraph mode.
            override fun onInvalidArea() {
                if (pageType == PAGE_TYPE_PARAGRAPH) {
                    startMusic(R.raw.app_duanluo)
                }
            }
        })
        underLine = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        this.onAnswerListener = onAnswerListener
    }

    override fun getOnAnswerListener(): OnAnswerListener? {
        return onAnswerListener
    }

    override fun getView(): View {
        return this
    }

    /**
     * Resets submission and cancels any pending 5 s callback from an earlier question before the
     * new one is laid out.
     */
    override fun update(data: QuestionInfo) {
        this.readInfo = data.read
        this.answers = data.answers
        this.studyInfo = data.studyData
        isSubmit = false
        downTimeHandler.removeCallbacks(downTimeRunnable)

        // The first match wins: content "a||/b" gives paragraph mode even when answers are
        // present. pageType must be set before setContent, because setContent and setReadText
        // branch on it.
        pageType = when {
            readInfo?.content?.contains("||") == true -> PAGE_TYPE_PARAGRAPH
            !answers.isNullOrEmpty() -> PAGE_TYPE_ANSWER
            else -> PAGE_TYPE_NONE // 仅有题干
        }
        // When taps are not accepted, startDownTime runs, but it only posts the callback in
        // PAGE_TYPE_NONE.
        canClick = data.type == 6 && pageType == PAGE_TYPE_ANSWER
        setTitle(readInfo?.title)
        setReadVoice(readInfo?.contentAudio)
        setContent(readInfo?.content, readInfo?.tagColor)
        if (!canClick) {
            startDownTime()
        }
        // The guide starts 500 ms later and is skipped if the view has been detached in the
        // meantime.
        postDelayed({ if (isAttachedToWindow) startGuide() }, 500)
    }

    /**
     * Paragraph mode scores 1 only if every answer paragraph is selected and no other one is. With
     * paragraphs 1 and 3 as answers, selecting 1 and 3 gives 1, while selecting 1, 2 and 3 gives
     * 0. Answer mode scores 1 when the count of distinct tapped ids equals the answer count. A
     * stem-only page always scores 1, with type 1 instead of 7.
     */
    override fun correct(): Int {
        return when (pageType) {
            PAGE_TYPE_PARAGRAPH -> {
                val array = paragraphs.filter { it.isAnswer }
                val other = paragraphs.filter { !it.isAnswer }
                studyInfo?.type = 7
                if (array.any { !it.isVisibility }) {
                    0
                } else if (other.any { it.isVisibility }) {
                    0
                } else {
                    1
                }
            }
            PAGE_TYPE_ANSWER -> {
                studyInfo?.type = 7
                if (answers?.size == mapAnswers.size()) 1 else 0
            }
            else -> {
                studyInfo?.type = 1
                1
            }
        }
    }

    /**
     * Paragraph mode returns the ids of selected paragraphs in list order. Otherwise it returns
     * mapAnswers values, which SparseIntArray keeps in ascending id order, or an empty list.
     */
    override fun getResultIds(): ArrayList<Int> {
        val arrayList = ArrayList<Int>()
        if (pageType == PAGE_TYPE_PARAGRAPH) {
            paragraphs.forEach { paragraph ->
                if (paragraph.isVisibility) {
                    arrayList.add(paragraph.id)
                }
            }
            return arrayList
        }
        if (mapAnswers.size() == 0) return arrayList

        repeat(mapAnswers.size()){
            arrayList.add(mapAnswers.valueAt(it))
        }
        return arrayList
    }

    /**
     * isSubmit is set before updateLine, so the final redraw includes the untapped answers too.
     * studyInfo gets status and ids before onCompleted hands it over.
     */
    override fun showResult() {
        findViewById<UnderLineTextView>(R.id.read_content).invalidate()
        isSubmit = true
        updateLine()
        studyInfo?.status = correct()
        studyInfo?.answerIds = getResultIds()
        stopVoice()
        onAnswerListener?.onCompleted(studyInfo)
    }

    //仅有题干时，5s后通知答案已变化
    private fun startDownTime() {
        if (pageType == PAGE_TYPE_NONE) {
            // Cancelling first leaves at most one pending callback, so repeated calls restart the
            // 5 s wait.
            downTimeHandler.removeCallbacks(downTimeRunnable)
            downTimeHandler.postDelayed(downTimeRunnable, 5000)
        }
    }

    private fun setTitle(title: String?) {
        findViewById<TextView>(R.id.read_title).visibility = View.GONE

        if (title != null) {
            findViewById<TextView>(R.id.read_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.read_title).text = title
        }
    }

    /**
     * A null URL from StepResourceManager hides the voice button. Otherwise tapping it tells the
     * listener before playback starts.
     */
    private fun setReadVoice(audio: String?) {
        val audioUrl = StepResourceManager.getResourceUrl(audio)
        when (audioUrl) {
            null -> readVoiceMarkView.visibility = View.GONE
            else -> readVoiceMarkView.visibility = View.VISIBLE
        }
        if (audioUrl != null) {
            readVoiceMarkView.setAudioUrl(audioUrl)
            readVoiceMarkView.setOnClickListener {
                onAnswerListener?.onPlayVoice()
                readVoiceMarkView.startPlay()
            }
        }
    }

    /**
     * Both startMusic overloads share musicAudio, created on first use, and notify onPlayVoice
     * before playing.
     */
    private fun startMusic(res: Int) {
        onAnswerListener?.onPlayVoice()
        if (musicAudio == null) {
            musicAudio = TinyAudio.newMusic()
        }
        musicAudio?.play(res)
    }

    private fun startMusic(audio: String?) {
        onAnswerListener?.onPlayVoice()
        // The listener has already been notified even if no URL resolves and nothing plays.
        val resourceUrl = StepResourceManager.getResourceUrl(audio)
        if (resourceUrl != null) {
            if (musicAudio == null) {
                musicAudio = TinyAudio.newMusic()
            }
            musicAudio?.play(resourceUrl)
        }
    }

    /**
     * Stops only; the Music objects are kept for reuse until releaseMusic disposes them on detach.
     */
    private fun stopMusic() {
        if (musicAudio != null && musicAudio!!.isPlaying()) {
            musicAudio?.stop()
        }
        if (musicClick != null && musicClick!!.isPlaying()) {
            musicClick?.stop()
        }
    }

    override fun stopVoice() {
        // hideSwipe also stores the guide flag, so stopping voice during the guide counts it as
        // shown.
        hideSwipe()
        readVoiceMarkView.stopAnimation()
        stopMusic()
    }

    private fun releaseMusic() {
        if (musicAudio != null) musicAudio?.dispose()
        musicAudio = null
        if (musicClick != null) musicClick?.dispose()
        musicClick = null
    }

    /**
     * The correct-answer chime plays on musicClick. Its completion then starts the answer's own
     * audio on musicAudio, so the two sounds play one after the other.
     */
    private fun playClickMusic(audio: String?) {
        onAnswerListener?.onPlayVoice()
        if (musicClick == null) {
            musicClick = TinyAudio.newMusic()
        }
        musicClick?.play(com.braronix.common.studylib.R.raw.zhengque)
        musicClick?.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                startMusic(audio)
            }
        })
    }

    private fun setContent(htmlContent: String?, color: String?) {
        if (htmlContent != null) {
            // Each "/" becomes a line break followed by two full-width spaces, the paragraph
            // indent that createParagraph and setParagraphIndex search for.
            var content = htmlContent.replace(Regex ("/"), "\n　　")
            // A null or empty colour, one without "#", or one Color.parseColor rejects all fall
            // back to "#000000".
            val colorStr: String = when {
                color.isNullOrEmpty() -> "#000000"
                color.startsWith("#") && runCatching { Color.parseColor(color) }.isSuccess -> color
                else -> "#000000"
            }
            if (pageType == PAGE_TYPE_PARAGRAPH) {
                // The extra trailing break gives the last paragraph a closing marker too.
                // createParagraph must run before "||" is stripped, because it detects answer
                // paragraphs by that suffix.
                content = "$content\n　　"
                createParagraph(content)
                content = "　　${content.replace("||", "")}"
                content.replaceAfterLast("\n　　", "")
                findViewById<UnderLineTextView>(R.id.read_content).setParagraph(paragraphs)
            } else {
                content = "　　$content"
            }
            try {
                findViewById<UnderLineTextView>(R.id.read_content).text = setReadText(content, colorStr)
                // Offsets are taken from the displayed text, which has "#" removed and the leading
                // indent added, so they match what the view draws.
                setParagraphIndex(findViewById<UnderLineTextView>(R.id.read_content).text.toString())
                findViewById<UnderLineTextView>(R.id.read_content).visibility = View.VISIBLE
            } catch (e: Exception) {
                LogUtils.e("setContent failed", e)
            }
        }
    }

    private fun createParagraph(text: String) {
        var n = 1
        while (true) {
            val startIndex = StringUtils.ordinalIndexOf(text, "\n　　", n, false)
            if (startIndex == -1) break
            if (text.substring(0, startIndex).endsWith("||")) {
                paragraphs.add(UnderLineTextView.Paragraph(n, 0, false, true))
            } else {
                paragraphs.add(UnderLineTextView.Paragraph(n, 0, false, false))
            }
            n++
        }
    }

    private fun setParagraphIndex(text: String) {
        paragraphs.forEachIndexed { index, paragraph ->
            paragraph.index = StringUtils.ordinalIndexOf(text, "\n　　", index + 1, false)
        }
    }


    private fun setReadText(str: String, color: String): SpannableString {
        val plainText = str.replace("#", "")
        // Text between two "#" (1 to 40 characters) is coloured and the hashes are dropped. The
        // split pieces alternate with the matches, so stringBuilder tracks offsets in plainText.
        // For "ab#cd#e", plainText is "abcde" and the span covers 2..4.
        val pattern = Pattern.compile("#([^#]{1,40})#")
        val matcher = pattern.matcher(str)
        // Both the split and the matcher use the same pattern, so each find() returns the match
        // that follows the current piece. dropLastWhile removes the empty piece left when the text
        // ends with a match.
        val strs = str.split(Regex("#([^#]{1,40})#")).dropLastWhile { it.isEmpty() }
        val stringBuilder = StringBuilder()
        val spannableString = SpannableString(plainText)
        strs.forEach {
            stringBuilder.append(it)
            if (matcher.find()) {
                val start = stringBuilder.length
                stringBuilder.append(matcher.group(0)?.replace("#", ""))
                val end = stringBuilder.length
                // setContent passes only a colour that Color.parseColor accepts, falling back to
                // black otherwise.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // Paragraph mode only needs the colouring; answers are neither underlined nor clickable
        // there.
        if (pageType == PAGE_TYPE_PARAGRAPH) return spannableString

        // Every occurrence of an answer's text is counted, without overlap, but only occurrence
        // number tagWhich (from 1) gets an underline and a click span. In "the cat sat on the mat"
        // with text "the" and tagWhich 2, the span covers 15..18.
        if (pageType == PAGE_TYPE_ANSWER) answers?.forEach { answer ->
            if (answer.text.orEmpty().isEmpty()) return@forEach
            var index = plainText.indexOf(answer.text.orEmpty(), 0)
            var occurrence = 0
            while (index > -1) {
                val length = index + answer.text!!.length
                occurrence++
                if (answer.tagWhich != null && occurrence == answer.tagWhich) {
                    val tagColor = answer.tagColor ?: "#D50000"
                    val color = ColorUtil.parseColor(tagColor)
                    // Underline style 1 is used for tagType 2 and style 0 otherwise; the colour
                    // defaults to "#D50000".
                    val info = UnderLineTextView.UnderLine(answer.id, index, length, color, if (answer.tagType == 2) 1 else 0)
                    underLine.add(info)
                    spannableString.setSpan(clickSpan(answer), index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                index = plainText.indexOf(answer.text!!, length)
            }
        }
        return spannableString
    }

    private fun clickSpan(answer: AnswerInfo): ClickableSpan {
        // The empty updateDrawState stops ClickableSpan's default link colour and underline; the
        // custom underlines are drawn by UnderLineTextView instead.
        return object : UnderLineTextView.UnderLineSpanClick() {
            override fun onClick(widget: View) {
                super.onClick(widget)
                if (!isSubmit && canClick) {
                    mapAnswers.put(answer.id, answer.id)
                    onAnswerListener?.onChangeAnswer(true)
                    updateLine()
                    playClickMusic(answer.audio)
                }
            }

            override fun updateDrawState(ds: TextPaint) {}
        }
    }

    /**
     * Before submit only tapped answers are underlined, each in its own colour. After submit all
     * are shown, and untapped ones are recoloured "#D50000" on the stored line objects.
     */
    private fun updateLine() {
        val underLine = ArrayList<UnderLineTextView.UnderLine>()
        this.underLine.forEach { line ->
            val clickId = mapAnswers.get(line.id, -1)
            if (clickId == -1 && !isSubmit) return@forEach
            if (clickId == -1) line.color = Color.parseColor("#D50000")
            underLine.add(line)
        }
        findViewById<UnderLineTextView>(R.id.read_content).setUnderLine(underLine)
    }

    /**
     * Cancels the timer and frees both players; they are created again on demand if the view is
     * reused.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        downTimeHandler.removeCallbacks(downTimeRunnable)
        stopVoice()
        releaseMusic()
    }

    /**
     * Assumes the placeholder sits in a RelativeLayout. It sets the height and keeps the
     * placeholder below read_parent.
     */
    fun setBottomHeight(height: Int) {
        (findViewById<View>(R.id.read_placeholder).layoutParams as RelativeLayout.LayoutParams).apply {
            this.height = height
            addRule(RelativeLayout.BELOW, R.id.read_parent)
            findViewById<View>(R.id.read_placeholder).layoutParams = this
        }
    }

    private fun startGuide() {
        // A stored 1 means the guide was already shown, so the listener is told at once that the
        // voice has ended.
        val get = MMKVUtil.getInstance().get<Int>(GUIDE_READ, 0)
        if (get != null && get == 1) {
            //已经显示过段落引导
            onAnswerListener?.onVoiceEnd()
        } else {
            startMusic(com.braronix.common.studylib.R.raw.l4_video_newtip2)
            findViewById<AppCompatImageView>(R.id.read_swipe)?.visibility = View.VISIBLE
            // The completion listener is attached to the shared musicAudio after the tip starts.
            // It hides the swipe hint and then reports onVoiceEnd.
            musicAudio?.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    hideSwipe()
                    onAnswerListener?.onVoiceEnd()
                }
            })
        }
    }

    private fun hideSwipe() {
        // Stores the flag each time it is called, so a guide stopped early is not played again.
        MMKVUtil.getInstance().put(GUIDE_READ, 1)
        findViewById<AppCompatImageView>(R.id.read_swipe)?.visibility = View.GONE
    }
}
