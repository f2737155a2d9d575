/*
 * Shows answer images in square cells and plays feedback on the chosen ones. convert sizes each
 * cell and loads its image. For answers whose id is in choices, it plays a right or wrong SVGA
 * after 200 ms, and wrong answers also shake sideways. Each bound image is recorded in animarors,
 * keyed by answer id. showAnimator(true) starts an Rx interval that makes one or two recorded
 * images hop every 600 ms. clearAnim and setChoices stop that timer and empty the record, so
 * images are recorded again only when rows are rebound.
 */
package com.braronix.common.studylib.widget.vieoview.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGAParser
import com.braronix.common.studylib.R
import com.braronix.common.studylib.mvp.model.bean.live2.AnswerInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.record.JojoSvgaView
import com.braronix.commonsdk.utils.DensityUtil
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AnswerImageL2Adapter(context: Context) : BaseQuickAdapter<AnswerInfo, BaseViewHolder>(
        R.layout.app_step_17_answer_item_image_l2) {

    private var showAnimator: Boolean = false
    /**
     * The default is 50 dp. setSize does not notify the adapter, so a new size reaches only cells
     * bound after it.
     */
    private var imageSize: Int = DensityUtil.dp2px(50f)
    private var choices = arrayListOf<Int>()

    /**
     * Maps answer id to the last ImageView bound for it. Rebinding the same id replaces the entry,
     * so the size equals the number of distinct ids bound since the last clearAnim.
     */
    private var animarors = SparseArray<ImageView>()
    private var ANIMTOR_SUCC_SVGA: String = "right.svga"
    private var ANIMTOR_ERR_SVGA: String = "wrong.svga"
    private val mSVGAParser: SVGAParser = SVGAParser(context)


    override fun convert(helper: BaseViewHolder, item: AnswerInfo) {
        val svgaView: JojoSvgaView = helper.getView(R.id.svga_image)
        val itemImage: ImageView = helper.getView(R.id.answer_image2)
        helper.getView<FrameLayout>(R.id.answer_ll_view).layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
        helper.addOnClickListener(R.id.answer_image2)
        ImageLoaderUtil.loadImage(mContext, StepResourceManager.getResourceUrl(item.text), itemImage)
        svgaView.visibility = View.GONE
        // choices holds answer ids, so matching is by item.id and not by position.
        if (choices.contains(item.id)) {
            var svga =  ANIMTOR_SUCC_SVGA
            if (item.is_correct == 1) {
            } else {
                svga = ANIMTOR_ERR_SVGA
                // Each 15 ms pass moves the image left, back, right and back, and is repeated 20
                // more times for a short rapid shake.
                YoYo.with(ErrorAnimator())
                        .duration(15)
                        .repeat(20)
                        .playOn(itemImage)
            }
            val handler = Handler()
            // The SVGA starts 200 ms after binding, so the shake on a wrong answer is already
            // running when the mark appears.
            handler.postDelayed({
                svgaView.startPlay(svga)
            }, 200)
        }
        animarors.put(item.id, itemImage)
    }

    /**
     * Passing true starts the shake timer; passing false or calling clearAnim stops it.
     */
    fun showAnimator(showAnimator: Boolean) {
        this.showAnimator = showAnimator
        if (showAnimator) startEndTime() else stopEndTime()
    }

    fun setSize(imageSize: Int) {
        this.imageSize = imageSize
    }

    fun setChoices(choices: ArrayList<Int>) {
        this.choices = choices
        clearAnim()
        notifyDataSetChanged()
    }

    fun cleaChoices() {
        choices.clear()
        notifyDataSetChanged()
    }


    // Random index that differs from the previous one, giving up after 101 tries
    private fun getIndex(): Int {
        var index = 0
        for (i in 0..100) {
            // The range is 0 to size-1, so an empty animarors would make random() throw, and
            // startAnim guards against that. With one image every try gives 0, so if animIndex is
            // already 0 all 101 tries fail and 0 is returned anyway.
            index = (0..(animarors.size() - 1)).random()
            if (index != animIndex) {
                animIndex = index
                return index
            }
        }
        return index
    }

    /**
     * Holds the index into animarors last chosen as the start image, so the next tick picks a
     * different one when it can.
     */
    private var animIndex = 0
    private fun startAnim() {
        if (animarors.size() <= 0) return
        val start = animarors.valueAt(getIndex())
        var end:ImageView? = null
        // A second image hops only when more than two are recorded. It is drawn uniformly, so it
        // may equal the start image; with 3 images that happens one time in three.
        if (animarors.size() > 2) {
            end = animarors.valueAt((0..( animarors.size() - 1)).random())
        }

        start?.let {
            YoYo.with(ShakeAnimator()).duration(500).playOn(it)
        }
        end?.let {
            YoYo.with(ShakeAnimator()).duration(500).playOn(it)
        }
    }

    fun clearAnim() {
        animatorDelay = 0
        showAnimator = false
        stopEndTime()
        // Clearing leaves the timer nothing to shake until convert runs again. setChoices calls
        // this before notifyDataSetChanged so the rebind refills the map.
        animarors.clear()
    }

    private var animatorDelay = 0L
    private var disposable: Disposable? = null
    // Shakes random answer images every 600 ms
    private fun startEndTime() {
        // Any earlier subscription is disposed first, so repeated calls never run two intervals at
        // once.
        stopEndTime()
        // The first tick fires at 0 ms, so a hop starts right away and then repeats every 600 ms.
        Observable.interval(0, 600, TimeUnit.MILLISECONDS)
                .compose(RxUtil.io2main())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        // The subscription is kept here so that stopEndTime can dispose it.
                        disposable = d
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(tick: Long) {
                        startAnim()
                    }
                })

    }

    /**
     * The field is cleared only when it was still live, so an already disposed subscription stays
     * referenced until the next start.
     */
    private fun stopEndTime() {
        disposable?.let {
            if (!it!!.isDisposed()) {
                disposable?.dispose()
                disposable = null
            }
        }
    }

    /**
     * A hop of 40 dp with a 4% vertical stretch, ending at rest.
     */
    class ShakeAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "translationY", 0f, -DensityUtil.dp2px(40f).toFloat(), 0f)
                    ,ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.04f, 1.0f)
            )
        }
    }

    /**
     * Pixel offsets of -15, 0, 15 and 0 give one left-right wobble per pass, ending back in place.
     */
    class ErrorAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "translationX", -15f, 0f, 15f, 0f)
            )
        }
    }

}
