/*
 * A record button widget that runs the record, replay and next controls for one recording turn and
 * reports user actions to an OnRecordViewListener. Callers drive it through IRecordView:
 * setRecordType picks which controls show, startRecordCountDown limits a take, and setRecordDb
 * feeds the level waves. Touches on the record button toggle between startRecord and stopRecord.
 * While recording, a full-screen overlay on the Activity window blocks other touches and a pulse
 * animation runs on the button. The instance is also a lifecycle observer that stops recording on
 * pause, and it releases timers, sounds and the overlay when detached.
 */
package com.braronix.common.studylib.widget.record

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.audio.interfaces.Sound
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils

import com.blankj.utilcode.util.LogUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R
import com.braronix.common.studylib.widget.JoJoProgressBar
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Inflates its own layout in init, so every lazy view lookup below is valid only after that
 * inflate has run.
 */
open class RecordLayoutView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), IRecordView, LifecycleObserver {

    companion object {
        /**
         * Message code for the delayed message that tells the listener recording has started.
         */
        const val LONG_PRESS = 100
    }

    /**
     * True between startRecord and the next stop; setRecordType and showGuideView do nothing while
     * it is set.
     */
    private var isRecording: Boolean = false
    private var viewListener: OnRecordViewListener? = null
    private var path: String? = null
    /**
     * Ticking timer for the record time limit; disposed and cleared by stopRecordCountDown.
     */
    private var disposableRecordView: Disposable? = null
    private var disposableSkip: Disposable? = null
    /**
     * Set by startSkipCountDown; lets uploadRecordStop show the next button even when no audio
     * path is set.
     */
    private var isSkip: Boolean = false
    /**
     * Shown as an error toast when the button is pressed while setRecordType has disabled
     * recording.
     */
    private var disableTips: String? = null
    private var btnRecordAnimate: YoYo.YoYoString? = null
    private var btnNextAnimate: YoYo.YoYoString? = null
    private var decorView: FrameLayout? = null
    private var placeholderView: FrameLayout? = null

    /**
     * Time of the last accepted ACTION_DOWN; a press within TIME_INTERVAL (400 ms) of it is
     * swallowed.
     */
    private var mLastClickTime:Long = 0
    private val TIME_INTERVAL:Long = 400
    private var soundStart: Sound? = TinyAudio.newSound(R.raw.recordstartvoice)
    private var soundStop: Sound? = TinyAudio.newSound(R.raw.all_btn_click)

    /**
     * Delivers LONG_PRESS 300 ms after startRecord; ACTION_DOWN and detach remove a pending one.
     */
    private var mHandler = GestureHandler(this)
    private val recordDbView: RecordDbWavesView by lazy {
        findViewById<RecordDbWavesView>(R.id.recordDbView)
    }

    private val voiceMark: VoiceMarkView by lazy {
        findViewById<VoiceMarkView>(R.id.btnPlay)
    }

    private val btnRecord: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.btnRecord)
    }

    private val btnNext: ImageButton by lazy {
        findViewById<ImageButton>(R.id.btnNext)
    }

    private val recordProgress: JoJoProgressBar by lazy {
        findViewById<JoJoProgressBar>(R.id.recordProgress)
    }

    private val recordTipsLayout: View by lazy {
        findViewById<View>(R.id.tipsLayout)
    }

    private val recordGuide: VoiceMarkView by lazy {
        findViewById<VoiceMarkView>(R.id.recordGuide)
    }

    /**
     * Cleared only by the else branch of setRecordType; while false the touch listener shows
     * disableTips instead of recording.
     */
    private var recordEnabled: Boolean = true

    /**
     * Lets the host register this view with a Lifecycle so onActivityPause receives ON_PAUSE.
     */
    override fun getLifecycleObserver(): LifecycleObserver {
        return this
    }

    /**
     * Listener notification is deferred 300 ms through mHandler, while the UI switches at once:
     * pulse, overlay, level waves, hidden replay and next buttons, pause icon, and no skip timer.
     */
    override fun startRecord() {
        mHandler.sendEmptyMessageDelayed(LONG_PRESS, 300);
        isRecording = true
        startRecordAnimate()
        hideGuideView()
        showDecorView()
        recordDbView.visibility = View.VISIBLE
        startPlayOut()
        nextOut()
        btnRecord.setImageResource(R.drawable.common_record_pause)
        stopSkipCountDown()
    }

    /**
     * Notifies the listener and then resets the UI; use setStopRecordView to reset without
     * notifying.
     */
    override fun stopRecord() {
        isRecording = false
        viewListener?.onRecordViwStop()
        setStopRecordView()
        LogUtils.e("========stopRecord")
    }

    override fun setStopRecordView() {
        isRecording = false
        stopRecordCountDown()
        stopRecordAnimate()
        hideDecorView()
        recordDbView.visibility = View.INVISIBLE
        btnRecord.setImageResource(R.drawable.common_record_play)
        LogUtils.e("========stopRecordView")
    }

    override fun cancelRecord() {}

    private fun startPlayOut() {
        voiceMark.visibility = View.GONE
    }

    private fun nextOut() {
        btnNext.visibility = View.GONE
    }

    override fun setAudioPath(audio: String?) {
        path = audio
        voiceMark.audioUrl = path
    }

    /**
     * Does nothing when no audio path is set.
     */
    override fun playAudio() {
        if (TextUtils.isEmpty(path)) return
        findViewById<VoiceMarkView>(R.id.btnPlay)?.startPlay()
    }

    override fun stopAudio() {
        voiceMark.stopAnimation()
        stopGuideMusic()
    }

    override fun setRecordListener(onRecordViewListener: OnRecordViewListener?) {
        this.viewListener = onRecordViewListener
    }

    /**
     * Ignored while recording. All types first hide replay and next and reset recordEnabled to
     * true. Type 1 shows next, and shows replay only if an audio URL is set. Type 2 shows both,
     * and type 3 shows neither. Any other value clears the audio path and sets recordEnabled to
     * false. The button stays enabled in that case so its touch listener can still show
     * disableTips.
     */
    override fun setRecordType(recordRType: Int) {
        if (isRecording) return
        stopNextAnimate()
        voiceMark.stopAnimation()
        voiceMark.visibility = View.INVISIBLE
        btnNext.visibility = View.INVISIBLE
        btnRecord.isEnabled = false
        recordEnabled = true
        LogUtils.e("=====type===$recordRType")
        when (recordRType) {
            1 -> {
                btnRecord.isEnabled = true
                btnNext.visibility = View.VISIBLE
                if(voiceMark.audioUrl!=null){
                    voiceMark.visibility = View.VISIBLE
                }
                btnRecord.setImageResource(R.drawable.common_record_play)
            }
            2 -> {
                voiceMark.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
                recordTipsLayout.visibility = View.INVISIBLE
                btnRecord.isEnabled = true
                btnRecord.setImageResource(R.drawable.common_record_play)
            }
            3 -> {
                voiceMark.visibility = View.INVISIBLE
                btnNext.visibility = View.INVISIBLE
                recordTipsLayout.visibility = View.INVISIBLE
                btnRecord.isEnabled = true
                btnRecord.setImageResource(R.drawable.common_record_play)
            }
            else -> {
                // Disabled state: path and audioUrl are both cleared, so playAudio and
                // uploadRecordStop treat this as having no recording.
                recordTipsLayout.visibility = View.INVISIBLE
                voiceMark.visibility = View.INVISIBLE
                voiceMark.audioUrl = null
                path = null
                btnNext.visibility = View.INVISIBLE
                btnRecord.setImageResource(R.drawable.common_record_play_disable)
                btnRecord.isEnabled = true
                recordEnabled = false
            }
        }
    }

    /**
     * post queues the update on the view's message queue, so the level can be reported from a
     * non-UI thread.
     */
    override fun setRecordDb(db: Double) {
        post { recordDbView.updateDbRatio(db.toFloat())}
    }

    override fun setTips(tips: String?) {
        this.disableTips = tips
    }

    override fun btnEnabled(enabled: Boolean) {
        btnNext.isEnabled = enabled
        btnRecord.isEnabled = enabled
        findViewById<VoiceMarkView>(R.id.btnPlay).isEnabled = enabled
    }

    /**
     * Slides in replay and next when a recording path exists; otherwise only next, and only after
     * a skip countdown was started.
     */
    override fun uploadRecordStop() {
        setStopRecordView()
        if (path != null) {
            startPlayIn()
            startNextIn()
        } else if (isSkip) {
            startNextIn()
        }
    }

    /**
     * The bar counts down in 20 ms ticks, 50 per second. For time = 3 there are 150 ticks over 3
     * s, and progress goes 150, 149 … 1, because map turns tick index n into 150 − n. On
     * completion it calls stopRecord, so the listener is told the take ended. Zero or negative
     * time only clears any previous timer.
     */
    override fun startRecordCountDown(time: Int) {
        stopRecordCountDown()
        if (time <= 0) return
        val millisTime = time * 50
        recordProgress.setMaxValue(millisTime)
        recordProgress.setProgress(millisTime, false)
        recordProgress.visibility = View.VISIBLE
        stopRecordAnimate()
        disposableRecordView = Observable.interval(20, TimeUnit.MILLISECONDS)
                .take(millisTime.toLong())
                .compose(RxUtil.io2main())
                .doFinally { recordProgress.visibility = View.GONE }
                .doOnComplete { stopRecord() }
                .map { (millisTime - it.toInt()) }
                .subscribe {
                    recordProgress.setProgress(it,false)
                }
    }


    /**
     * Disposing stops the timer before completion, so stopRecord is not triggered by a cancelled
     * countdown.
     */
    private fun stopRecordCountDown() {
        disposableRecordView?.dispose()
        disposableRecordView = null
        recordProgress.visibility = View.INVISIBLE
        recordProgress.setProgress(0)
    }

    /**
     * After time one-second ticks, setRecordType(1) enables recording and shows the next button;
     * startRecord cancels this timer.
     */
    override fun startSkipCountDown(time: Int) {
        isSkip = true
        stopSkipCountDown()
        disposableSkip = Observable.interval(1, TimeUnit.SECONDS)
                .take(time.toLong())
                .compose(RxUtil.io2main())
                .doOnComplete { setRecordType(1) }
                .subscribe()

    }

    private fun stopSkipCountDown() {
        disposableSkip?.dispose()
        disposableSkip = null
    }

    /**
     * Cancels before stopping, so the listener gets onRecordViewCancel ahead of the stop
     * notification.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        if (!isRecording) return
        viewListener?.onRecordViewCancel()
        stopRecord()
    }


    /**
     * Endless reversing 1.0 to 1.05 scale pulse on the record button, 550 ms per half cycle.
     */
    private fun startRecordAnimate() {
        stopRecordAnimate()
        btnRecordAnimate = YoYo.with(BeatAnimator())
                .repeatMode(ValueAnimator.REVERSE)
                .repeat(ValueAnimator.INFINITE)
                .duration(550)
                .playOn(btnRecord)
    }

    private fun stopRecordAnimate() {
        btnRecordAnimate?.stop(true)
        btnRecordAnimate = null
    }

    /**
     * Same pulse on the next button at 750 ms; started when replay finishes.
     */
    private fun startNextAnimate() {
        stopNextAnimate()
        btnNextAnimate = YoYo.with(BeatAnimator())
                .repeatMode(ValueAnimator.REVERSE)
                .repeat(ValueAnimator.INFINITE)
                .duration(750)
                .playOn(btnNext)
    }

    private fun stopNextAnimate() {
        btnNextAnimate?.stop()
        btnNextAnimate = null
    }

    private fun startNextIn() {
        btnNext?.visibility = View.VISIBLE
        // Offset from the button's left edge to this view's centre. With width 1000 and left 800
        // it is 500 − 800 = −300, so the button fades in while sliding from 300 px to its left.
        val side = (width shr 1) - btnNext.left
        YoYo.with(SlidingAnimator(side))
                .duration(250)
                .playOn(btnNext)
    }


    private fun startPlayIn() {
        voiceMark.visibility = View.VISIBLE
        // Starts replay with its left edge at the record button's right edge. With record left 400
        // and width 200, and replay left 100, the offset is 500.
        val side = btnRecord.left + btnRecord.width - voiceMark.left
        YoYo.with(SlidingAnimator(side))
                .duration(250)
                .playOn(voiceMark)
    }

    /**
     * Removing the overlay lets touches reach the rest of the window again.
     */
    private fun hideDecorView() {
        decorView?.removeView(placeholderView)
    }

    /**引导提示**/
    override fun showGuideView() {
        // Plays the guide at most once: the stored flag goes from 0 to 1 before showing, and a
        // missing or non-zero value skips it.
        if (isRecording) return
        val show: Int? = MMKVUtil.getInstance().get("recordGuideShow", 0)
        if(show==null || show!=0) return
        MMKVUtil.getInstance().put("recordGuideShow", 1)
        recordGuide.visibility = View.VISIBLE
        recordGuide.setAudioRaw(R.raw.record_guide)
        recordGuide.setAnimatorStop(false)
        // Tapping the guide starts recording directly through startRecord.
        recordGuide.setOnClickListener {
            startRecord()
        }
        recordGuide.startPlay(false)
        recordGuide.startVoiceAnimation()
        recordGuide.setOnCompletionListener(object : Music.OnCompletionListener{
            override fun onCompletion(music: Music) {
                stopGuideMusic()
            }
        })

    }

    private fun hideGuideView() {
        recordGuide.stopAnimation()
        recordGuide.visibility = View.GONE
        stopGuideMusic()
    }

    private fun stopGuideMusic(){
        recordGuide.stopPlay()
        recordGuide.setAudioRaw(0)
    }

    /**弹出层**/
    private fun showDecorView() {
        // The context must be an Activity; its window's decor view hosts the overlay.
        if (decorView == null) {
            decorView = (context as Activity).window.decorView as FrameLayout
        }
        if (placeholderView == null) {
            placeholderView = FrameLayout(context)
            placeholderView!!.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Removing first avoids adding a view that already has a parent, so repeated starts keep a
        // single overlay.
        decorView?.removeView(placeholderView)
        decorView?.addView(placeholderView)
        // Overlay coordinates match window coordinates because the overlay fills the decor view.
        // Returning false on ACTION_DOWN inside the button lets that gesture reach the button;
        // every other touch is consumed.
        placeholderView?.setOnTouchListener { _, event ->
            val x = event.x
            val y = event.y
            val region = getRecordXY()
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Touches on the record button pass through; anything else is blocked while recording
                if (x >= region[0] && x <= region[2] && y >= region[1] && y <= region[3]) {
                    return@setOnTouchListener false
                }
                ToastUtil.showError(resources.getString(R.string.public_recording_now_please_finish_record_and_retry));
            }
            true
        }
    }

    /**
     * Returns left, top, right and bottom of the record button in window coordinates, e.g. [100,
     * 900, 300, 1100] for a 200×200 button at (100, 900).
     */
    private fun getRecordXY(): IntArray {
        val position = intArrayOf(0, 0, 0, 0)
        btnRecord.getLocationInWindow(position)
        position[2] = position[0] + btnRecord.width
        position[3] = position[1] + btnRecord.height
        return position
    }

    /**
     * Scales both axes from 1 to 1.05; repeat and duration come from the caller.
     */
    class BeatAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.05f),
                    ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.05f)
            )
        }
    }

    /**
     * Fades the target in while moving it from distance px to its laid-out position.
     */
    class SlidingAnimator(
            private val distance: Int
    ) : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(target, "translationX", distance.toFloat(), 0f)
            )
        }
    }

    private fun setBtnPlayOnTouch() {
        // The return value follows the microphone scene permission, so the gesture is consumed
        // only when permission is held. ACTION_DOWN while recording is disabled is always
        // consumed, with the tip shown if one is set.
        btnRecord?.setOnTouchListener { _, event ->
            if (!recordEnabled && event?.action == MotionEvent.ACTION_DOWN) {
                if (!disableTips.isNullOrEmpty()) ToastUtil.showError(disableTips)
                return@setOnTouchListener true
            }
            var hasScenePermission = JoJoCustomPermissionUtils.hasScenePermission("\u4e92\u52a8\u5b66\u4e60", "Microphone")
            when (event?.action) {

                // Keeps scrolling parents from taking the gesture away while the finger is down.
                MotionEvent.ACTION_MOVE -> {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return@setOnTouchListener hasScenePermission
                }
                // Debounced at 400 ms. Without permission it only requests permission; otherwise
                // it stops replay and the guide, drops a pending LONG_PRESS and toggles recording
                // with a sound.
                MotionEvent.ACTION_DOWN -> {
                    val curClickTime = System.currentTimeMillis()
                    if (curClickTime - mLastClickTime < TIME_INTERVAL) {
                        return@setOnTouchListener true
                    }
                    mLastClickTime = curClickTime
                    if (!hasScenePermission) {
                        requestPermission()
                        return@setOnTouchListener true
                    }
                    stopAudio()
                    mHandler.removeMessages(LONG_PRESS)
                    if (isRecording) {
                        playStopSound()
                        stopRecord()
                    } else {
                        playStartSound()
                        startRecord()
                    }
                }
                // Gives touch interception back to the parents.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener hasScenePermission
        }
    }

    private fun requestPermission() {
        JoJoCustomPermissionUtils.requestPermission("\u4e92\u52a8\u5b66\u4e60", "Microphone") {

        }
    }

    /**
     * Holds the view weakly, so a queued LONG_PRESS does not keep a detached view alive; other
     * message codes are ignored.
     */
    private class GestureHandler(layoutView: RecordLayoutView) : Handler() {

        private val layoutViewReference: WeakReference<RecordLayoutView> = WeakReference(layoutView)

        override fun handleMessage(msg: Message) {
            if (msg.what != LONG_PRESS) {
                return
            }
            val view = layoutViewReference.get()
            view?.viewListener?.onRecordViewStart()
        }
    }

    /**
     * The sound is recreated on demand, because releaseSound clears both fields.
     */
    private fun playStartSound() {
        if (soundStart == null) soundStart = TinyAudio.newSound(R.raw.recordstartvoice)
        soundStart?.play()
    }

    private fun playStopSound() {
        if (soundStop == null) soundStop = TinyAudio.newSound(R.raw.all_btn_click)
        soundStop?.play()
    }

    private fun releaseSound() {
        soundStart?.dispose()
        soundStart = null
        soundStop?.dispose()
        soundStop = null
    }


    /**
     * Tears down everything started by this view: listener release, pending message, overlay, both
     * timers, guide audio, both animations and sounds.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewListener?.onRelease()
        mHandler.removeMessages(LONG_PRESS)
        hideDecorView()
        stopRecordCountDown()
        stopSkipCountDown()
        stopGuideMusic()
        stopNextAnimate()
        stopRecordAnimate()
        releaseSound()
    }

    init {
        // Must run before any lazy view property is read, since each lookup searches the inflated
        // children.
        inflate(context, R.layout.common_study_record_view, this)
        btnNext?.let { BuriedPoint.marker.ignoreView(btnNext) }
        voiceMark?.let { BuriedPoint.marker.ignoreView(voiceMark) }
        recordDbView.lineColor = arrayListOf(
                Color.parseColor("#FFF18C"),
                Color.parseColor("#FFFCB5"),
                Color.parseColor("#FFF18C"),
                Color.parseColor("#FFFCB5"))
        setBtnPlayOnTouch()
        btnNext.setOnClickListener {
            findViewById<VoiceMarkView>(R.id.btnPlay).stopAnimation()
            hideGuideView()
            viewListener?.onRecordViewNext()
        }
        voiceMark.setOnClickListener {
            viewListener?.onRecordVoicePlay()
        }
        // When replay finishes, the next button starts pulsing and the listener is told playback
        // stopped.
        findViewById<VoiceMarkView>(R.id.btnPlay).setOnCompletionListener(object: Music.OnCompletionListener{
            override fun onCompletion(music: Music) {
                startNextAnimate()
                viewListener?.onRecordVoiceStop()
            }
        })
        post {
            requestLayout()
            invalidate()
        }
    }

}
