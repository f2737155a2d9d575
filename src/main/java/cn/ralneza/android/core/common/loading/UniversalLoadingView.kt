/*
 * Shows a loading screen whose progress bar, percentage text, speed text and rotating tips are
 * driven by callers. It also holds a Spine animation that plays a one-shot click animation and an
 * optional sound when tapped. setLoadingStyle must run first, because it binds the child views
 * from the inflated layout, installs the tap handler and applies colors. Until then every view
 * field is null and updates are silently skipped. A single RxJava subscription cycles the tips on
 * the main thread, and a lazily created Music plays click sounds; hideLoading and detaching from
 * the window dispose both.
 */
package cn.ralneza.android.core.common.loading

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event
import com.esotericsoftware.spine.android.SpineView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class UniversalLoadingView : FrameLayout {

    /**
     * Child view references stay null until initLayout binds them, so every access goes through
     * safe calls.
     */
    private var clBg: ConstraintLayout? = null
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null
    private var tvSpeed: TextView? = null
    private var tvTip: TextView? = null
    internal var spineIp: SpineView? = null
    private var tipList: List<String>? = null
    /**
     * The one active tip rotation; setTipList disposes it before replacing it, so only one timer
     * writes to tvTip at a time.
     */
    private var disposable: Disposable? = null
    private var loadingShowControl = false
    private var styleConfig: UniversalLoadingStyleConfig? = null
    /**
     * Created on the first click sound and reused after that; releaseMusic nulls it, so the next
     * click builds a fresh instance.
     */
    private var mMusic: Music? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        // Inflation runs for every constructor and attaches the layout as children of this view,
        // so initLayout can find them by id.
        inflate(this.context, R.layout.universal_loading_layout, this)
    }

    companion object {
        const val TIP_TEXT_UPDATE_INTERVAL = 5000L
        const val LOADING_MESSAGE_SHOW = 2000L
    }

    /**
     * 设置加载样式
     * 必须先设置样式才能更新进度
     */
    fun setLoadingStyle(styleConfig: UniversalLoadingStyleConfig) {
        // Views must be bound before initStyle runs, since initStyle tints through the fields that
        // initLayout fills. Calling this again rebinds the views and replaces the click listener.
        initLayout()
        this.styleConfig = styleConfig
        initStyle()
    }

    /**
     * 隐藏加载，停止提示轮播、动画和音乐
     */
    fun hideLoading() {
        // Disposing an already disposed subscription does nothing in RxJava, so this may be called
        // repeatedly.
        disposable?.dispose()
        spineIp?.apply {
            controller?.pause()
        }
        releaseMusic()
    }

    /**
     * 更新进度
     * @param progress Int
     */
    fun upgradeProgress(progress: Int) {
        if (loadingShowControl) {
            progressBar?.visible()
            tvProgress?.visible()
        }
        // ProgressBar clamps the value to its range, while the text shows the raw number passed
        // in.
        progressBar?.progress = progress
        tvProgress?.text = context.getString(R.string.universal_loading__progress_format, progress)
    }

    /**
     * 获取加载百分比
     * @return Int
     */
    fun getProgress(): Int {
        // -1 means no style has been set yet, because a bound bar reports 0 or more.
        return progressBar?.progress ?: -1
    }

    /**
     * 更新下载速度
     * @param speed String?
     */
    fun upgradeSpeed(speed: String?) {
        if (loadingShowControl) {
            tvSpeed?.visible()
        }
        // Unlike the Long overload, this writes the string directly and skips the speed format
        // resource.
        tvSpeed?.text = speed ?: ""
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseMusic()
        // Unlike hideLoading, detaching does not pause the Spine animation.
        disposable?.dispose()
    }

    /**
     * 更新下载速度
     * @param speed Long?
     */
    fun upgradeSpeed(speed: Long?) {
        if (loadingShowControl) {
            tvSpeed?.visible()
        }
        val speedText = when {
            speed == null -> {
                // Null clears the label and returns before any formatting.
                tvSpeed?.text = ""
                return
            }
            // Thresholds are strict, so exactly 1024 stays "1024 B/s". divide() rounds to one
            // decimal place, so 1536 B/s gives "1.5 KB/s".
            speed > 1024 * 1024 -> {
                // Example: 2,621,440 B/s divides to 2.5 and gives "2.5 MB/s". 3,145,728 gives "3.0
                // MB/s" because Double.toString keeps one decimal place.
                BigDecimal(speed).divide(
                    (BigDecimal(1024 * 1024)),
                    1,
                    RoundingMode.HALF_UP
                ).toDouble()
                    .toString() + " MB/s"
            }
            speed > 1024 -> {
                BigDecimal(speed).divide(
                    (BigDecimal(1024)),
                    1,
                    RoundingMode.HALF_UP
                ).toDouble()
                    .toString() + " KB/s"
            }
            // Zero is shown in KB/s, and negative values fall through to the B/s branch.
            speed == 0L -> {
                "0 KB/s"
            }
            else -> {
                "$speed B/s"
            }
        }
        tvSpeed?.text =
            context.getString(R.string.universal_loading_progress_speed_format, speedText)
    }

    /**
     * 提供文本更新方法
     * @param text String
     */
    fun upgradeTipText(text: String) {
        tvTip?.text = text
    }

    /**
     * 设置提示文本列表
     * @param tipList List<String>
     */
    fun setTipList(tipList: List<String>) {
        this.tipList = tipList
        // Stop the previous rotation before starting one over the new list.
        disposable?.dispose()
        initTipList()
    }

    private fun initLayout() {
        clBg = findViewById(R.id.cl_bg)
        progressBar = findViewById(R.id.progressBar)
        tvProgress = findViewById(R.id.tvProgress)
        tvSpeed = findViewById(R.id.tvSpeed)
        tvTip = findViewById(R.id.tvTip)
        spineIp = findViewById(R.id.spine_ip)
        spineIp?.setOnClickListener {
            // 点击动画播放中时忽略重复点击
            if (getAnimationState()?.tracks?.get(0)?.animation?.name == "click") {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // Track 0 switches to the non-looping click animation, and the listener below returns
            // it to "loop" when it completes.
            getAnimationState()?.setAnimation(0, "click", false)
            styleConfig?.clickMp3Name?.let { music -> playMusic(music) }
            getAnimationState()?.addListener(object : AnimationState.AnimationStateListener {
                override fun complete(entry: AnimationState.TrackEntry) {
                    // The listener removes itself first; otherwise each click would leave behind
                    // another listener that restarts the loop.
                    spineIp?.controller?.animationState?.removeListener(this)
                    spineIp?.controller?.animationState?.setAnimation(0, "loop", true)
                }

                override fun dispose(entry: AnimationState.TrackEntry) {}
                override fun end(entry: AnimationState.TrackEntry) {}
                override fun event(entry: AnimationState.TrackEntry, event: Event) {}
                override fun interrupt(entry: AnimationState.TrackEntry) {}
                override fun start(entry: AnimationState.TrackEntry) {}
            })
            // Tracking still happens when the animation state is unavailable, because
            // getAnimationState then returns null and the animation calls above are skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initTipList() {
        // Without a list, nothing is scheduled.
        val list = tipList ?: return
        // The interval emits 0 at once and then one tick every 5000 ms, so the first tip appears
        // immediately. The count is taken modulo the list size; with three tips, the fifth tick
        // (value 4) shows index 1.
        disposable = Observable.interval(0, TIP_TEXT_UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Until setLoadingStyle binds tvTip, ticks change nothing; later ticks show
                // normally.
                upgradeTipText(list[(it % list.size).toInt()])
            }
    }

    private fun playMusic(id: Int) {
        mMusic = mMusic ?: TinyAudio.newMusic()
        mMusic?.play(id)
    }

    private fun releaseMusic() {
        mMusic?.dispose()
        mMusic = null
    }

    private fun initStyle() {
        styleConfig?.mainColor?.let {
            // Each color is optional, and a null keeps the layout's own color. Color.parseColor
            // throws IllegalArgumentException on strings it cannot parse.
            progressBar?.progressTintList = ColorStateList.valueOf(Color.parseColor(it))
        }
        styleConfig?.bgColor?.let {
            clBg?.setBackgroundColor(Color.parseColor(it))
        }
        styleConfig?.textColor?.let {
            tvTip?.setTextColor(Color.parseColor(it))
            // The single textColor is applied to the tip, progress and speed text alike.
            tvProgress?.setTextColor(Color.parseColor(it))
            tvSpeed?.setTextColor(Color.parseColor(it))
        }
        styleConfig?.secondaryColor?.let {
            progressBar?.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    private fun getAnimationState(): AnimationState? {
        // The state is returned only once the controller reports it is initialized. Otherwise the
        // view and controller status, progress and scene are logged, and null is returned, so the
        // caller's animation calls are skipped.
        if (spineIp?.controller?.isInitialized == true) {
            return spineIp?.controller?.animationState
        }
        JoJoLogger.setTag("统一loading")
            .e("Controller is not initialized yet Progress=${getProgress()} scene=${styleConfig?.scene} spineIpIsNull=${spineIp == null} spineIpControllerIsNull=${spineIp?.controller == null} spineIpControllerIsInitialized=${spineIp?.controller?.isInitialized} isPlaying${spineIp?.controller?.isPlaying}")
        return null
    }
}
