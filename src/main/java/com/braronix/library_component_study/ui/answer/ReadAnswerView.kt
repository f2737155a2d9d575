/*
 * Shows a reading passage in which words wrapped in `#` marks are coloured and each answer word
 * becomes a tappable span. `update` resets the per-question state and rebuilds the text. Tapping
 * an answer span records its id in `mapAnswers`, plays a confirmation sound and then the answer's
 * audio. Other taps on the passage count toward unlocking the answer and play a wrong-tap sound. A
 * touch listener moves a highlight view to each touch-down point and animates it in and out.
 * `correct`, `getResultIds` and `showResult` grade the recorded ids against `answers`.
 */
package com.braronix.library_component_study.ui.answer

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils

import com.blankj.utilcode.util.LogUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.ReadInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.AnawerRecordUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.commonres.widget.text.JustTextView
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener

import kotlinx.android.synthetic.main.study_component_ui_answer_read.view.*

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 文章选择：在文章中点选答案词
 */
@Deprecated("use ReadAnswerView2")
class ReadAnswerView : LinearLayout, IQuestionAnswerView {
    private var readInfo: ReadInfo? = null
    private var onAnswerListener: OnAnswerListener? = null
    private var answers: List<AnswerInfo>? = null
    /**
     * Maps each tapped answer id to itself, so tapping the same answer twice leaves the size
     * unchanged; `correct` compares this size with the answer count.
     */
    private  var mapAnswers = SparseIntArray()
    private var studyInfo: StudyInfo? = null
    private val downTimeHandler = Handler()
    /**
     * Posted only when the question has no tappable answers, so the listener is told the answer
     * may change after the delay in `startDownTime`.
     */
    private val downTimeRunnable = Runnable { onAnswerListener?.onChangeAnswer(true) }
    private var musicAudio: Music? = null
    private var musicClick: Music? = null
    /**
     * `isSubmit` and `canClick` together gate the passage click, the touch listener and every
     * answer span.
     */
    private var isSubmit = false
    private var canClick = true
    private var clickCount:Int = 0
    private lateinit var readVoiceMarkView: VoiceMarkView
    /**
     * Last touch-down point inside `read_content`, used to shift `text_click_bg` by the distance
     * to the next touch.
     */
    private var lastX = 0F
    private var lastY = 0F
    private var clickLeft = 0
    private var clickTop = 0
    private var clickRight = 0
    private var clickBottom = 0
    /**
     * Handle of the running highlight animation, kept so a new animation can stop the previous
     * one.
     */
    private var yoYoString: YoYo.YoYoString? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val GUIDE_BOARD = "firstBoardType"
        const val GUIDE_READ = "firstTextType"
    }

    init {
        View.inflate(context, R.layout.study_component_ui_answer_read, this)
        val typeFaceFromFontName =
            FontUtils.instance.getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf")
        read_content.typeface = typeFaceFromFontName
        read_title.typeface = typeFaceFromFontName
        readVoiceMarkView = read_voice_mark_view
        read_content.setMovementMethodDefault()
        // Taps that reach the content view's click listener are counted. On the third tap and
        // every later one, the listener is told the answer may change, while each tap still plays
        // the wrong-tap sound.
        read_content.setOnClickListener {
            if (isSubmit || !canClick){
                return@setOnClickListener
            }
            clickCount++
            if (clickCount > 2){
                onAnswerListener?.onChangeAnswer(true)
            }
            startMusic(AnawerRecordUtil.getReadWrongRecord())
        }
        setOnTouch()
        initClickXY()
    }

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        this.onAnswerListener = onAnswerListener
    }

    override fun getOnAnswerListener(): OnAnswerListener? = onAnswerListener

    override fun getView(): View = this


    /**
     * Resets all per-question state before rebuilding, because the same view is reused across
     * questions. Taps are enabled only for type 6 with a non-empty answer list; otherwise the
     * 5-second countdown unlocks progress.
     */
    override fun update(data: QuestionInfo) {
        readInfo = data.read
        answers = data.answers
        studyInfo = data.studyData
        isSubmit = false
        mapAnswers.clear()
        clickCount = 0
        // Drops a countdown still pending from the previous question so it cannot fire during this
        // one.
        downTimeHandler.removeCallbacks(downTimeRunnable)
        canClick = (data.type == 6 && answers != null && !answers!!.isEmpty())
        setTitle(readInfo?.title)
        setReadVoice(readInfo?.contentAudio)
        setContent(readInfo?.content, readInfo?.tagColor)
        recoveryClickXY()
        if (!canClick) {
            startDownTime()
        }
        // Delayed 500 ms so the guide starts after the new content has been set.
        postDelayed({
            startGuide()
        }, 500)
    }

    /**
     * With no answers the question counts as correct (status 1). Otherwise it returns 1 only when
     * the number of distinct tapped ids equals the number of answers; for example, 3 answers with
     * 2 tapped gives 0.
     */
    override fun correct(): Int {
        if (answers == null || answers!!.isEmpty()) {
            studyInfo?.status = 1
            return 1
        }
        studyInfo?.status = 7
        return if (answers != null && answers!!.size == mapAnswers.size())
            1
        else
            0
    }

    /**
     * Values come out in the SparseIntArray's ascending key order, so the ids are sorted rather
     * than in tap order.
     */
    override fun getResultIds(): ArrayList<Int> {
        var list = ArrayList<Int>()
        if (mapAnswers.size() == 0) return list
        for (i in 0 until mapAnswers.size()) {
            list.add(mapAnswers.valueAt(i))
        }
        return list
    }

    /**
     * The invalidate only schedules a redraw, so by the time spans draw, `isSubmit` is true and
     * untapped answers are marked too.
     */
    override fun showResult() {
        read_content.invalidate()
        isSubmit = true
        // `correct` writes status 7 internally, but that value is replaced here by its 1/0 result.
        studyInfo?.status = correct()
        studyInfo?.answerIds = getResultIds()
        stopVoice()
        onAnswerListener?.onCompleted(studyInfo)
    }

    /**
     * Removing first keeps at most one countdown pending.
     */
    private fun startDownTime() {
        downTimeHandler.removeCallbacks(downTimeRunnable)
        downTimeHandler.postDelayed(downTimeRunnable, 5000)
    }

    private fun setTitle(title: String?) {
        read_title.visibility = View.GONE
        if (title != null) {
            read_title.visibility = View.VISIBLE
            read_title.text = title
        }
    }

    /**
     * The mark view is hidden when the audio name resolves to no URL, and the click listener is
     * attached only when it does resolve.
     */
    private fun setReadVoice(audio: String?) {
        var url = StepResourceManager.getResourceUrl(audio)
        if (url == null) {
            readVoiceMarkView.visibility = View.GONE
        } else {
            readVoiceMarkView.visibility = View.VISIBLE
        }
        if (url != null) {
            readVoiceMarkView.setAudioUrl(url)
            read_voice_mark_view.setOnClickListener {
                onAnswerListener?.onPlayVoice()
                readVoiceMarkView.startPlay()
            }
        }
    }

    /**
     * Both `startMusic` overloads share `musicAudio`, creating it lazily, so a new sound cuts over
     * whatever that player was doing.
     */
    private fun startMusic(res: Int) {
        onAnswerListener?.onPlayVoice()
        var music = musicAudio
        if (music == null) {
            musicAudio = TinyAudio.newMusic()
            music = musicAudio
        }
        music!!.play(res)
    }

    /**
     * If the name resolves to no URL, only the listener is notified and nothing plays.
     */
    private fun startMusic(audio: String?) {
        onAnswerListener?.onPlayVoice()
        var url = StepResourceManager.getResourceUrl(audio)
        if (url != null) {
            var music = musicAudio
            if (music == null) {
                musicAudio = TinyAudio.newMusic()
                music = musicAudio
            }
            music!!.play(url)
        }
    }

    private fun stopMusic() {
        musicAudio?.let {
            if (it.isPlaying()) {
                it.stop()
            }
        }
        musicClick?.let {
            if (it.isPlaying()) {
                it.stop()
            }
        }
    }

    override fun stopVoice() {
        readVoiceMarkView.stopAnimation()
        stopMusic()
    }

    /**
     * Nulling after dispose makes the next play create a fresh player.
     */
    private fun releaseMusic() {
        musicAudio?.dispose()
        musicAudio=null
        musicClick?.dispose()
        musicClick=null
    }


    /**
     * The confirmation sound plays on its own player. Its completion then plays the answer's audio
     * through `musicAudio`, and each call replaces the completion listener so the latest tapped
     * answer's audio is the one heard.
     */
    private fun playClickMusic(audio: String?) {
        onAnswerListener?.onPlayVoice()
        var music = musicClick
        if (music == null) {
            musicClick = TinyAudio.newMusic()
            music = musicClick
        }
        music!!.play(com.braronix.common.studylib.R.raw.zhengque)
        music.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                startMusic(audio)
            }
        })
    }

    private fun initClickXY() {
        recoveryClickXY()
    }

    /**
     * Posted so the highlight view has been laid out before its bounds are read. Resetting `lastX`
     * to half its width and `lastY` to 0 makes the next touch offset relative to that point.
     */
    private fun recoveryClickXY() {
        if (findViewById<View>(R.id.text_click_bg) != null) {
            findViewById<View>(R.id.text_click_bg)?.post({
                lastX = (findViewById<View>(R.id.text_click_bg).width / 2).toFloat()
                lastY = 0F
                clickLeft = findViewById<View>(R.id.text_click_bg).left
                clickTop = findViewById<View>(R.id.text_click_bg).top
                clickRight = findViewById<View>(R.id.text_click_bg).right
                clickBottom = findViewById<View>(R.id.text_click_bg).bottom
                findViewById<View>(R.id.text_click_bg).layout(
                    clickLeft,
                    clickTop,
                    clickRight,
                    clickBottom
                )

            })
        }
    }

    /**
     * Stops any running animation, then fades and scales the highlight from 0 to full over 400 ms;
     * `outClick` runs the reverse.
     */
    private fun inClick() {
        stopClick()
        findViewById<View>(R.id.text_click_bg).visibility = View.VISIBLE
        yoYoString = YoYo.with(object : BaseViewAnimator() {
            override fun prepare(target: View) {
                animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f)
                )
            }
        }).duration(400).playOn(
            findViewById<View>(R.id.text_click_bg)
        )
    }

    private fun outClick() {
        stopClick()
        yoYoString =
            YoYo.with(object : BaseViewAnimator() {
                override fun prepare(target: View) {
                    animatorAgent.playTogether(
                        ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                        ObjectAnimator.ofFloat(target, "scaleX", 1f, 0f),
                        ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f)
                    )
                }
            }).duration(400).playOn(
                findViewById<View>(R.id.text_click_bg)
            )
    }

    private fun stopClick() {
        if (yoYoString != null) {
            yoYoString!!.stop()
        }
    }

    /**
     * On touch-down the highlight moves by the change from the last touch point; for example, with
     * `lastX` at 100 and a touch at x 160, it shifts 60 px right. Every other action fades it out.
     * Returning false leaves the event to the TextView, so clicks and spans still work.
     */
    private fun setOnTouch() {
        read_content.setOnTouchListener { v, event ->
            if (isSubmit || !canClick) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.e("===x===" + event.x + "====y=" + event.y)
                    val offsetX = (event.x - lastX).toInt()
                    val offsetY = (event.y - lastY).toInt()
                    findViewById<View>(R.id.text_click_bg).layout(
                        findViewById<View>(R.id.text_click_bg).left + offsetX,
                        findViewById<View>(R.id.text_click_bg).top + offsetY,
                        findViewById<View>(R.id.text_click_bg).right + offsetX,
                        findViewById<View>(R.id.text_click_bg).bottom + offsetY
                    )
                    lastX = event.x
                    lastY = event.y
                    inClick()
                }

                else -> {
                    outClick()
                }
            }

            return@setOnTouchListener false
        }
    }

    private fun setContent(str: String?, tagColor: String?) {
        if (str != null) {
            // Adds an eight-space indent and turns each `/` into a line break with the same
            // indent.
            val text = "        $str".replace("/".toRegex(), "\n        ")
            // Falls back to black when the colour is missing or lacks a leading `#`.
            val color =
                if (tagColor == null || tagColor.isEmpty() || !tagColor.startsWith("#")) "#000000" else tagColor
            // Any failure while building the text is swallowed, leaving the previous text shown.
            try {
                read_content.text = setReadText(text, color)
                read_content.visibility = View.VISIBLE
            } catch (e: Exception) {

            }
        }
    }

    /**
     * `str` is the text with every `#` removed, and the visible text is built from it. Pieces
     * between markers are appended to `strBuilder` so each marked word's offset can be found in
     * `str`. For example, "a #bc# d" gives `str` "a bc d", pieces "a " and " d", and "bc" is
     * coloured from 2 to 4.
     */
    private fun setReadText(text: String, tagColor: String): SpannableString {
        val str = Regex("\\#").replace(text, "")
        val pattern = Pattern.compile("#([^#]{1,40})#")
        val textMatcher: Matcher = pattern.matcher(text)

        val patternRegex = Regex("#([^#]{1,40})#")

        // Trailing empty pieces are dropped; a marker at the very end is still coloured because
        // the matcher finds it after the last remaining piece.
        val split = patternRegex.split(text, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

        val strBuilder = StringBuilder()
        val ss = SpannableString(str)
        for (str1 in split) {
            strBuilder.append(str1)
            if (textMatcher.find()) {
                val index = strBuilder.length
                var key = Regex("\\#").replace(textMatcher.group(0), "")
                strBuilder.append(key)
                val endIndex = index + key.length
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor(tagColor)),
                    index,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (answers == null || answers!!.isEmpty()) return ss
        if (answers != null) {
            for (answer in answers!!) {
                var answerKey = answer.text ?: ""
                if (answerKey.isEmpty()) continue
                //获取关键字起始
                var index = str.indexOf(answerKey)
                //第几个关键字
                var t = 0
                // Each occurrence is counted, and only the `tagWhich`-th (counting from 1) becomes
                // tappable; for example, `tagWhich` 2 on "the" makes only the second "the"
                // tappable. A null or too-large `tagWhich` leaves the answer with no span.
                while (index > -1) {
                    val endIndex = index + answerKey.length
                    t++
                    if (answer.tagWhich != null && t == answer.tagWhich) {
                        ss.setSpan(clickSpan(answer), index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    //从结束为止继续查找
                    index = str.indexOf(answerKey, endIndex)
                }
            }
        }

        return ss
    }

    private fun clickSpan(answer: AnswerInfo): ClickableSpan {
        return object : QMUITouchableSpan(Color.BLACK, Color.BLACK, 0, 0) {

            /**
             * Recording the id is idempotent, so repeated taps on one answer still count once in
             * `correct`.
             */
            override fun onSpanClick(view: View) {
                if (isSubmit || !canClick) {
                    return
                }
                mapAnswers.put(answer.id, answer.id)
                onAnswerListener?.onChangeAnswer(true)
                playClickMusic(answer.audio)
            }

            /**
             * Decoration appears only once the answer is tapped or the question is submitted. A
             * tapped answer uses its own colour, falling back to red, while an untapped one after
             * submit is red. Type 2 fills the background, type 1 underlines (ignoring unparsable
             * colours), and any other type draws nothing.
             */
            override fun updateDrawState(ds: TextPaint) {
                if (isSubmit || mapAnswers.get(answer.id, -1) != -1) {
                    var colorStr = answer.tagColor ?: "#D50000"
                    if (mapAnswers.get(answer.id, -1) == -1) {
                        colorStr = "#D50000"
                    }
                    if (answer.tagType == 2) {
                        ds.bgColor = Color.parseColor(colorStr)
                    } else if (answer.tagType == 1) {
                        try {
                            ds.underlineColor = Color.parseColor(colorStr)
                            ds.underlineThickness = 5f
                        } catch (e: Exception) {
                        }
                    }
                }

            }

        }
    }


    /**
     * Assumes the placeholder's layout params are RelativeLayout params; the cast throws
     * otherwise.
     */
    fun setBottomHeight(height: Int) {
        val params = findViewById<View>(R.id.read_placeholder).layoutParams as RelativeLayout.LayoutParams
        params.height = height
        params.addRule(RelativeLayout.BELOW, R.id.read_parent)
        findViewById<View>(R.id.read_placeholder).layoutParams = params
    }

    /**
     * Runs at most until the stored flag is 1. The tip plays on the shared `musicAudio` with the
     * swipe hint shown, and its completion sets the flag, hides the hint and notifies the
     * listener.
     */
    private fun startGuide(){
        if (MMKVUtil.getInstance().get(GUIDE_READ, 0) == 1) {
            return
        }
        startMusic(com.braronix.common.studylib.R.raw.l4_video_newtip2)
        findViewById<AppCompatImageView>(R.id.read_swipe)?.visibility = VISIBLE
        musicAudio?.setOnCompletionListener(object : Music.OnCompletionListener{
            override fun onCompletion(music: Music) {
                MMKVUtil.getInstance().put(GUIDE_READ, 1)
                findViewById<AppCompatImageView>(R.id.read_swipe)?.visibility = GONE
                onAnswerListener?.onVoiceEnd()
            }
        })
    }

    /**
     * Cancels the pending countdown and disposes both players, so none outlive the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        downTimeHandler.removeCallbacks(downTimeRunnable)
        stopVoice()
        releaseMusic()
    }
}
