/*
 * Shows fill-in entities as square image cells. Mark-type cells show a question-mark drawable
 * until selectId is positive; other cells load the entity's image. setEnd(true) rebinds every row
 * so mark cells play a right or wrong SVGA after 400 ms, depending on whether selectId equals
 * correctId. Animation state lives on each entity: yoYoAnswer holds the looping bob of the current
 * answer, and isSelected is a one-shot flag that triggers a scale-in.
 */
package com.braronix.common.studylib.widget.vieoview.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.mvp.model.bean.live2.FillEntity
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.record.JojoSvgaView
import com.braronix.commonsdk.utils.DensityUtil
import com.braronix.commonsdk.utils.ImageLoaderUtil

class QuestionImage2Adapter(context: Context) : BaseQuickAdapter<FillEntity, BaseViewHolder>(
        R.layout.app_step_17_answer_item_image_l2) {

    private var isEnd: Boolean = false
    /**
     * The default is 80 dp. setSize does not notify, so it applies only to later binds.
     */
    private var imageSize: Int = DensityUtil.dp2px(80f)
    private var ANIMTOR_SUCC_SVGA: String = "right.svga"
    private var ANIMTOR_ERR_SVGA: String = "wrong.svga"
    private val mSVGAParser: SVGAParser? = SVGAParser(context)

    override fun convert(helper: BaseViewHolder, item: FillEntity) {
        val svgaView: JojoSvgaView = helper.getView(R.id.svga_image)
        val itemImage: ImageView = helper.getView(R.id.answer_image2)
        helper.getView<FrameLayout>(R.id.answer_ll_view).layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
        svgaView.visibility = View.GONE

        // Feedback plays only after setEnd(true) and only on mark cells. An unfilled mark has
        // selectId 0 or less, which can still differ from correctId and so get the wrong SVGA.
        if (isEnd && item.type == FillEntity.FILL_TYPE_MARK) {
            val svga = if(item.selectId == item.correctId) ANIMTOR_SUCC_SVGA else ANIMTOR_ERR_SVGA
            val handler = Handler()
            handler.postDelayed({
                svgaView.startPlay(svga)
            }, 400)
        }

        // A selectId of 0 or less counts as nothing placed yet.
        if (item.type == FillEntity.FILL_TYPE_MARK && item.selectId <= 0) {
            itemImage.setImageResource(R.drawable.common_study_question_mark)
        } else {
            ImageLoaderUtil.loadImage(mContext, StepResourceManager.getResourceUrl(item.image), itemImage)
        }

        // Any earlier loop on this entity is stopped before a new one starts, so repeated binds do
        // not stack animations on the view.
        item.yoYoAnswer?.stop()
        if (item.isCurrentAnswer) {
            item.apply {
                // repeat(-1) loops forever, and REVERSE makes each 350 ms leg alternate between
                // rising 50 px and settling back.
                yoYoAnswer = YoYo.with(QuestionAnimator())
                        .duration(350)
                        .repeat(-1)
                        .repeatMode(ValueAnimator.REVERSE)
                        .playOn(itemImage)
            }

        }
        if (item.isSelected) {
            // The flag is cleared before animating, so later rebinds, such as the one setEnd
            // triggers, do not replay the pop-in.
            item.isSelected = false
            val handler = Handler()
            // Posting runs the scale from 0 to 1 after the current bind pass returns.
            handler.post {
                val allShow = object : BaseViewAnimator() {
                    override fun prepare(target: View) {
                        animatorAgent.playTogether(
                                ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f),
                                ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f)
                        )
                    }
                }
                YoYo.with(allShow)
                        .duration(400)
                        .playOn(itemImage)
            }
        }
    }

    /**
     * Decodes the named SVGA from assets. On success it makes the view visible and plays from
     * frame 0; a decode error leaves the view unchanged.
     */
    private fun playSVGA(mSvgaImageView: SVGAImageView, svga: String) {
        val completion: SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mSvgaImageView.setVideoItem(videoItem)
                mSvgaImageView.setVisibility(View.VISIBLE)
                mSvgaImageView.stepToFrame(0, true)
            }

            override fun onError() {

            }
        }
        mSVGAParser?.let { it.decodeFromAssets(svga, completion) }
    }

    fun setSize(imageSize: Int) {
        this.imageSize = imageSize
    }

    fun setEnd(isEnd: Boolean) {
        this.isEnd = isEnd
        // Rebinding all rows is what lets convert pick up the new isEnd value.
        notifyDataSetChanged()
    }

    /**
     * Moves the view up 50 px while stretching it 10% vertically. The reverse repeat mode set in
     * convert brings it back.
     */
    class QuestionAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "translationY", 0f, -50f)
                    ,ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.1f)
            )
        }
    }

}
