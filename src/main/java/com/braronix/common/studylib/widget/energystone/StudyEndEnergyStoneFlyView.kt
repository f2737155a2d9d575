/*
 * Shows a "+N" badge and a running total counter, and animates small stone images flying from the
 * badge into the total, which counts up as each one lands. setData fills the badge, icons and
 * starting total, and must run before startAnimation. startAnimation scales the badge in, then
 * adds one image view per stone, capped at 200, and plays all their flights together. Each landing
 * shakes the total and adds one to totalNum. When every flight ends, the counter is set to the
 * exact sum and the caller's onNext runs. Every set started here is registered with animatorManger
 * so onDetachedFromWindow can cancel them together.
 */
package com.braronix.common.studylib.widget.energystone

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils

import com.braronix.common.studylib.R
import com.braronix.common.studylib.animator.LinePointEvaluator
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

import kotlinx.android.synthetic.main.view_study_end_energy_stone_fly.view.*

import java.text.DecimalFormat

import kotlin.random.Random

class StudyEndEnergyStoneFlyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
        context, attrs, defStyleAttr
) {

    /**
     * All durations and delays here are in milliseconds; ANIM_EXPLODE_DURATION is used both for
     * each half of the badge pop and for each stone's burst.
     */
    companion object {
        private const val ANIM_EXPLODE_DURATION = 200L
        private const val ANIM_EXPLODE_STAY = 280L
        private const val ANIM_PAUSE_DURATION = 280L
        private const val ANIM_PICK_UP_DURATION = 720L
        private const val ANIM_START_DELAY = 40L
        private const val ANIM_SHAKE_TIME = 100L
    }

    /**
     * Holds the badge pop, the combined stone set and each shake set, so that detaching the view
     * cancels whatever is still running.
     */
    internal var animatorManger : AnimatorLifecycleManager =  AnimatorLifecycleManager()

    /**
     * 小球宽度
     */
    internal val stoneWidth: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.base_sw_sp_25)
    }
    /**
     * Half a stone width, used as the stone's layout margin and to pull in the upper bound of the
     * random burst area.
     */
    private val stoneMargin: Int by lazy {
        stoneWidth / 2
    }
    /**
     * Null or a value of zero or less makes startAnimation skip straight to its callback.
     */
    private var addNum: Int? = null
    internal var stoneIconUrl: String? = null
    /**
     * The number currently shown, raised by one per landed stone and finally topped up to the full
     * sum.
     */
    private var totalNum: Int = 0

    private var boldNumTypeFace: Typeface? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_study_end_energy_stone_fly,this,true)
        // If the font cannot be loaded, both numbers keep the default typeface.
        FontUtils.instance.getTypeFaceFromFontName(context,"fonts/MohrRounded-Bold-JOJO.ttf")?.let {
            boldNumTypeFace = it
            tv_add_num.typeface = boldNumTypeFace
            tv_total_num.typeface = boldNumTypeFace
        }
        //默认隐藏 后期通过动画显示出来
        rl_add_container.visibility = View.INVISIBLE
        ll_total_container.visibility = View.INVISIBLE
    }

    /**
     * The starting total falls back to 0 when the property info or its value is null, and the
     * total row is made visible only when property info is given.
     */
    fun setData(addNum: Int?,stoneIcon : String?, totalPropertyInfo: PropertyInfo?){
        this.addNum = addNum
        this.stoneIconUrl = stoneIcon
        totalNum = totalPropertyInfo?.value?:0
        addNum?.let{
            tv_add_num.text = "+$addNum"
        }
        stoneIcon?.let {
           iv_add_icon.loadImage(it)
           iv_total_icon.loadImage(it)
        }
        totalPropertyInfo?.let {
            ll_total_container.visibility = View.VISIBLE
            setTotalNum(totalNum)
        }
    }

    /**
     * The callback runs immediately when there is nothing to add; otherwise it runs only after the
     * stone flights end, and not at all if the badge pop is cancelled.
     */
    fun startAnimation(onNext: () -> Unit = {}){
        addNum?.takeIf { num ->num > 0 }?.apply {
            val rootAnimatorSet = AnimatorSet()
            animatorManger.addAnimator(rootAnimatorSet)
            rl_add_container.visibility = View.VISIBLE
            val animator1: ValueAnimator = getScaleAnimator(rl_add_container, 0f,1.5f,ANIM_EXPLODE_DURATION)
            val animator2: ValueAnimator = getScaleAnimator(rl_add_container, 1.5f,1f,ANIM_EXPLODE_DURATION)
            val finalNum : Int = totalNum +  addNum!!
            // At most 200 stones are animated; any amount above that is added to the counter in
            // one step at the end.
            val  coerceAtMost = addNum!!.coerceAtMost(200)
            rootAnimatorSet.addListener(object : Animator.AnimatorListener{
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) {

                }
                override fun onAnimationEnd(animation: Animator) {
                    // On Android a cancelled set still reports its end, so this flag keeps a
                    // cancelled pop (for example on detach) from spawning stones.
                    if (cancelled) return
                    // Stones are created only now, once the badge has finished scaling, so their
                    // start point uses the badge's laid-out position.
                    val singleStoneAnimList : List<AnimatorSet> = (0 until  coerceAtMost).map {
                        getSingleStoneAnim(it,stoneIconUrl)
                    }
                    val zeroDelayAnimatorSet = AnimatorSet()
                    animatorManger.addAnimator(zeroDelayAnimatorSet)
                    zeroDelayAnimatorSet.playTogether(singleStoneAnimList)
                    zeroDelayAnimatorSet.addListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) {

                        }
                        override fun onAnimationEnd(animation: Animator) {
                            // Example: total 50, add 250 gives 200 stones, and their landings
                            // raise totalNum to 250; this adds the remaining 50 so that totalNum
                            // matches the displayed 300.
                            totalNum += addNum!! - coerceAtMost
                            setTotalNum(finalNum)
                            onNext()
                        }
                        override fun onAnimationCancel(animation: Animator) {
                        }
                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    zeroDelayAnimatorSet.start()
                }
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            rootAnimatorSet.playSequentially(animator1, animator2)
            rootAnimatorSet.start()
            return
        }
        onNext()
    }



    internal fun setTotalNum(num:Int){
        val df = DecimalFormat("0.##")
        // Values above 999999 are shown in units of 10000 with up to two decimals, e.g. 1234567
        // becomes "123.46W"; 999999 and below are shown as plain integers.
        val str = if (num > 999999) "${df.format(num / 10000.0)}W" else "$num"
        tv_total_num.text = str
    }

    internal fun getSingleStoneAnim(index: Int, imgUrl : String?) : AnimatorSet{
        // 起始位置是和中间爆炸动画一致，只是x轴和y轴上有偏移
        val startAddX : Float = rl_add_container.x + rl_add_container.width / 2
        // The start point is the badge's centre in this layout's coordinates.
        val startAddY : Float = rl_add_container.y + rl_add_container.height / 2

        // The burst target is random, from 220 left to 220 right of the start and from 80 above to
        // 80 below it, with the right and lower limits pulled in by stoneMargin.
        val endPointMinX = startAddX + 220f - stoneMargin
        val endPointMinY = startAddY + 80f - stoneMargin
        val endX = nextFloat(startAddX - 220f, endPointMinX)
        val endY = nextFloat(startAddY - 80f, endPointMinY)

        // The landing point is the centre of the total icon, found by adding the icon's offset
        // inside its row to the row's position.
        val totalBeginAddX : Float = ll_total_container.x + iv_total_icon.x + iv_total_icon.width / 2
        val totalBeginAddY : Float = ll_total_container.y + iv_total_icon.y + iv_total_icon.height / 2

        // 先生成小球
        val stoneImg = AppCompatImageView(context)
        imgUrl?.let { stoneImg.loadImage(it) }
        val stoneParam = FrameLayout.LayoutParams(stoneWidth, stoneWidth)
        stoneParam.setMargins(stoneMargin,stoneMargin,stoneMargin,stoneMargin)
        stoneImg.layoutParams = stoneParam

        addView(stoneImg)

        val animatorSet = AnimatorSet()

        val firstAddPoint = PointF(startAddX, startAddY) // 中间爆炸的小球
        val endPoint = PointF(endX, endY) // 中心点爆开到最终点
        val totalPoint = PointF(totalBeginAddX, totalBeginAddY) // 最终点收集到计数器上

        // LinePointEvaluator is given the start and end points; the listener below subtracts half
        // the stone's size so that the evaluated point is the stone's centre.
        val animator: ValueAnimator =
            ValueAnimator.ofObject(LinePointEvaluator(), firstAddPoint, endPoint)
        // The bursts fan out in order, with 40 more delay per stone index.
        animator.startDelay = ANIM_START_DELAY * index
        animator.duration = ANIM_EXPLODE_DURATION
        animator.addUpdateListener { animation ->
            val point: PointF = animation.animatedValue as PointF
            stoneImg.x = point.x - stoneImg.width / 2
            stoneImg.y = point.y - stoneImg.height / 2
        }

        val pickAnimator: ValueAnimator =
            ValueAnimator.ofObject(LinePointEvaluator(), endPoint, totalPoint)
        // Example: for index 3 the burst waits 280 + 120 and ends at 600, then the pick-up waits
        // 280 + 180 and lands at 1780.
        pickAnimator.startDelay = ANIM_EXPLODE_STAY + 60L * index
        pickAnimator.duration = ANIM_PICK_UP_DURATION
        pickAnimator.addUpdateListener(AnimatorUpdateListener { animation ->
            val point: PointF = animation.animatedValue as PointF
            stoneImg.x = point.x - stoneImg.width / 2
            stoneImg.y = point.y - stoneImg.height / 2
        })
        pickAnimator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // 收集到最上面进行震荡提示
                shakeTotalNumView()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Within the set, the burst starts after an extra 280 pause, and the pick-up starts only
        // once the burst has finished.
        animatorSet.play(animator).after(ANIM_PAUSE_DURATION).before(pickAnimator)

        // 收集动画结束 隐藏小球
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The image view is only hidden with gone(); nothing here removes it from this layout.
            override fun onAnimationEnd(animation: Animator) {
                stoneImg.gone()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return animatorSet
    }
    private fun shakeTotalNumView(){
        // When the total row is GONE, landings neither shake it nor raise totalNum; a row that is
        // only INVISIBLE still counts.
        if(ll_total_container.visibility == View.GONE){
            return
        }
        val shakeAnim: ValueAnimator = getScaleAnimator(ll_total_container, 1f,1.1f,ANIM_SHAKE_TIME)
        shakeAnim.addListener(object : AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // The counter ticks up once the scale-up finishes, and the scale is reset to 1 because
            // the animator only grows the row from 1 to 1.1.
            override fun onAnimationEnd(animation: Animator) {
                totalNum += 1
                setTotalNum(totalNum)
                ll_total_container.scaleX = 1f
                ll_total_container.scaleY = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(shakeAnim)
        animatorSet.start()
        animatorManger.addAnimator(animatorSet)
    }

    /**
     * 获取缩放的动画
     */
    private fun getScaleAnimator(view: View, start:Float, end:Float, durationTime: Long = 200L): ValueAnimator{
        val scaleAnimator: ValueAnimator = ValueAnimator.ofFloat(start,end).apply {
            duration = durationTime
        }
        scaleAnimator.addUpdateListener {
            val value = it.animatedValue as? Float
            value?.let{
                view.scaleX = it
                view.scaleY = it
            }
        }
        return scaleAnimator
    }

    /**
     * Delegates to Random.nextDouble, so the result can equal from but stays below until.
     */
    private fun nextFloat(from: Float, until: Float): Float{
        return Random.nextDouble(from.toDouble(), until.toDouble()).toFloat()
    }

    /**
     * Cancelling every registered set on detach stops the running animators, and the cancelled
     * flag keeps a pending badge pop from going on to the stones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorManger.cancelAllAnimator()
    }

}
