/*
 * Runs a tap-to-collect step. The first question image pulses in an endless breathing animation
 * until it is tapped, or until eight seconds after the title audio ends, and then it flies out
 * with a sound before the step is recorded as done. Both triggers call flyOutAnimator, which sets
 * a one-second completion timer and a delayed fly-out animation. complete then fills the StudyInfo
 * from the last update, passes it to completeData and ends the question. release cancels the
 * timers, handler callbacks, animations and sound, and it runs both on completion and on detach.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Sound
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util

import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.animator.CollectBreatheAnimator
import com.braronix.common.studylib.animator.CollectFlyOutAnimator
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.widget.StudyTitleView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class BehaviorCollectionQuestionView(context: Context) :
    AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {
    private var studyInfo: StudyInfo? = null
    /**
     * Timer that hides the image and completes the step one second after the fly-out begins.
     */
    private var completeDispose: Disposable? = null
    /**
     * Automatic fly-out timer, started when the title audio ends.
     */
    private var flyOutDispose: Disposable? = null
    private var breatheYoYo: YoYo.YoYoString? = null
    private var flyOutYoYo: YoYo.YoYoString? = null
    private val flyOutHandler = Handler()
    /**
     * Fly-out sound; release disposes and nulls it, and playFlyOutSound creates a new one while it
     * is null.
     */
    private var collectionFly: Sound? = TinyAudio.newSound(R.raw.collection_fly)

    override fun getTitleView(): IQuestionTitleView = StudyTitleView(context)

    override fun getAnswerView(): IQuestionAnswerView? = null

    override fun getViewLayoutVertical(): Int = R.layout.study_component_ui_question_behavior_collection

    override fun getViewLayoutHorizontal(): Int = R.layout.study_component_ui_question_behavior_collection

    override fun getContentView(): IQuestionContentView? = null

    override fun update(data: QuestionInfo) {
        super.update(data)
        studyInfo = data.studyData
        initView(data)
    }

    private fun initView(bean: QuestionInfo) {
        val images = bean.images
        // Without images, no image, animation or tap handler is set up.
        if (!images.isNullOrEmpty()) {
            val imageUrl = StepResourceManager.getResourceUrl(images[0])
            imageUrl?.let { it ->
                findViewById<ImageView>(R.id.question_image).visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context, it, findViewById<ImageView>(R.id.question_image))
            }
            startBreatheAnimator()
            // A tap stops the voice and cancels the pending eight-second timer, so the fly-out
            // cannot start a second time from that timer.
            findViewById<ImageView>(R.id.question_image).setOnClickListener {
                stopVoice()
                releaseTimer()
                flyOutAnimator()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    private fun complete() {

        studyInfo?.let {
            // firstStudyStatus becomes 1 only when the earlier status was -1, and 0 for any other
            // status; a null StudyInfo skips this step.
            if(it.status==-1){
                studyInfo?.firstStudyStatus = 1
            }else{
                studyInfo?.firstStudyStatus = 0
            }
        }

        studyInfo?.status = 1
        studyInfo?.questionKey = question?.questionKey

        studyInfo?.type = 1
        completeData(studyInfo)

        // Releasing here stops the animations and sound before onQuestionOver; the later call from
        // onDetachedFromWindow finds those fields already null.
        release()
        onQuestionOver()
    }

    override fun onTitleAudioEnd() {
        super.onTitleAudioEnd()
        startFlyOutAnimator()
    }

    private fun startBreatheAnimator() {
        breatheAnimator()
    }

    private fun startFlyOutAnimator() {
        flyOutDispose = Observable.timer(8, TimeUnit.SECONDS)
            .compose(RxJava2Util.io2main())
            .subscribe {
                flyOutAnimator()
            }
    }

    private fun breatheAnimator() {
        breatheYoYo = YoYo.with(CollectBreatheAnimator())
            .duration(1600)
            .repeat(YoYo.INFINITE)
            .interpolate(LinearInterpolator())
            .playOn(findViewById<ImageView>(R.id.question_image))
    }

    private fun flyOutAnimator() {
        // Clicks are turned off at once, so a second tap during the one-second sequence cannot
        // start another fly-out.
        findViewById<ImageView>(R.id.question_image).isClickable = false
        playFlyOutSound()
        completeDispose = Observable.timer(1000, TimeUnit.MILLISECONDS)
            .compose(RxJava2Util.io2main())
            .subscribe {
                findViewById<ImageView>(R.id.question_image).visibility = View.GONE
                complete()
            }
        // The fly-out animation starts at 520 ms and runs for 480 ms, so it ends at 1000 ms, when
        // the completion timer hides the image.
        flyOutHandler.postDelayed({
            breatheYoYo?.stop()
            flyOutYoYo = YoYo.with(CollectFlyOutAnimator())
                .duration(480)
                .interpolate(PathInterpolator(0.33f, 0f, 0.67f, 1f))
                .playOn(findViewById<ImageView>(R.id.question_image))
        }, 520)
    }

    private fun playFlyOutSound(){
        (this.collectionFly ?: TinyAudio.newSound(R.raw.collection_fly).also {
            collectionFly = it
        }).play()
    }

    private fun releaseTimer() {
        flyOutDispose?.dispose()
        flyOutDispose = null
        completeDispose?.dispose()
        completeDispose = null
    }

    private fun release() {
        stopVoice()
        releaseTimer()
        flyOutHandler.removeCallbacksAndMessages(null)
        collectionFly?.dispose()
        collectionFly = null
        breatheYoYo?.stop()
        breatheYoYo = null
        flyOutYoYo?.stop()
        flyOutYoYo = null
    }
}
