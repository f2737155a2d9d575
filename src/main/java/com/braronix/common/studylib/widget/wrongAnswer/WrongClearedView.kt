/*
 * Shows an overlay saying wrong answers are cleared, then hides itself after a short countdown or
 * a button tap. startTimerAndShow picks the text, sound and SVGA asset by isFirst. The view only
 * becomes visible once the asset decodes, and the decode callback is what starts the countdown.
 * doBackClicked is the one dismissal path, shared by the button and the timer, and it notifies the
 * callback set through setDismissCallBack. Detaching from the window sets a flag and releases the
 * timer and audio, so a decode that finishes later has no effect.
 */
package com.braronix.common.studylib.widget.wrongAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.common_study_view_wrong_cleared.view.*

class WrongClearedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        private const val COUNTDOWN_TIME = 3
    }

    // Holds the running countdown so that both dismissal and detach can cancel it.
    private var mDisposable: Disposable? = null
    private val mParser: SVGAParser by lazy { createParser() }
    private val mMusic: Music by lazy { createMusic() }
    // Set once on detach and checked in the decode callback, so a detached view is never shown or
    // timed.
    private var mIsDispose = false
    private var mCallback: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.common_study_view_wrong_cleared, this)
        ivBg.loadImage(R.drawable.common_study_end_new_bg_port)
        tvBtn.text = resources.getString(R.string.wrong_cleared_btn, COUNTDOWN_TIME)
        tvBtn.setOnSingleClickListener(createClickListener())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mIsDispose = true
        mDisposable?.dispose()
        mMusic.dispose()
    }

    fun startTimerAndShow(isFirst: Boolean) {
        if (isFirst) {
            tvContent.setText(R.string.wrong_cleared_content_first)
            mMusic.play(R.raw.wrong_cleared)
        } else {
            tvContent.setText(R.string.wrong_cleared_content_re)
            mMusic.play(R.raw.wrong_recleared)
        }
        mParser.decodeFromAssets(if (isFirst) "wrong_cleared.svga" else "wrong_recleard.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Decoding finishes asynchronously, so the view may already be detached when this
                // runs.
                if (mIsDispose) {
                    return
                }
                visible()
                svContent.setVideoItem(videoItem)
                svContent.stepToFrame(0, true)
                var maxTime = COUNTDOWN_TIME
                // interval emits at 1s, 2s, 3s and 4s, and skip drops the first emission. The
                // label therefore shows 3 on subscribe, 2 at 2s, 1 at 3s and 0 at 4s, and the zero
                // tick dismisses the view.
                mDisposable = Observable.interval(1, TimeUnit.SECONDS).skip(1).map {
                    maxTime--
                    maxTime
                }.compose(RxJava2Util.io2main()).doOnSubscribe {
                    tvBtn.text = resources.getString(R.string.wrong_cleared_btn, 3)
                }.subscribe({
                    tvBtn.text = resources.getString(R.string.wrong_cleared_btn, it)
                    // Reaching zero takes the same path as tapping the button.
                    if (it <= 0) {
                        doBackClicked()
                    }
                })
            }

            override fun onError() {

            }

        })
    }

    fun setDismissCallBack(callback: () -> Unit) {
        this.mCallback = callback
    }


    private fun createParser(): SVGAParser {
        return SVGAParser(context)
    }

    private fun createMusic(): Music {
        return TinyAudio.newMusic().setMuteWhenPaused(true)
    }

    private fun createClickListener(): ((View) -> Unit) {
        return {
            doBackClicked()
        }
    }

    // Hides the view and stops the animation, sound and timer before notifying. After a tap, the
    // disposed timer cannot fire a second dismissal. If no callback was set, nothing is notified.
    private fun doBackClicked() {
        gone()
        svContent.stopAnimation()
        mMusic.stop()
        mDisposable?.dispose()
        mCallback?.invoke()

    }


}
