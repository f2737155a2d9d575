/*
 * Shows a randomly drawn answer's image as a card that pops into view, then reports the drawn
 * answer id through the answer listener. update stores the question, sizes the card and sets how
 * many answers the draw may pick from. showResult then picks an index, waits for layout if needed,
 * loads the image and runs an overshoot scale-in. Only after that animation ends does it fill
 * studyInfo and call onCompleted. moveResultToRight is a separate public path that jumps the card
 * to the parent's centre, enlarged, then after a delay slides it back to its own place. The
 * alreadyShow and isCancel flags gate later re-showing and reporting.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImage
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import kotlin.random.Random

class GachaGameAnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr),
    IQuestionAnswerView {

    private var studyInfo: StudyInfo? = null
    private var questionInfo: QuestionInfo? = null
    private var answerListener: OnAnswerListener? = null
    /**
     * Set on detach, and nothing in this class clears it; once true, showResult no longer reports
     * to the listener.
     */
    private var isCancel = false
    private var isAnimating = false
    /**
     * True after show() gets a non-blank URL, or after the move-right animation ends.
     * moveResultToRight sets it back to false at its start, and
     * setGachaGameContainerToRightStateShow does nothing while it is false.
     */
    private var alreadyShow = false
    /**
     * Exclusive upper bound for the random draw in showResult; update keeps it at 1 or more.
     */
    private var answerMax = 1

    init {
        // Attaching to this card makes the inflated layout, including gacha_view_result_iv, its
        // child, so the findViewById calls below look inside it.
        LayoutInflater.from(context).inflate(R.layout.study_component_ui_view_gacha_game_result, this, true)
    }

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        answerListener = onAnswerListener
    }

    override fun update(data: QuestionInfo) {
        questionInfo = data
        studyInfo = data.studyData
        val answers = data.answers
        // Random.nextInt needs a positive bound, so an empty list also falls back to 1
        answerMax = answers?.size?.takeIf { it > 0 } ?: 1
        initView()
    }
    override fun getView(): GachaGameAnswerView = this
    override fun showResult() {
        // Draws an index from 0 until answerMax; with three answers it is 0, 1 or 2.
        val realProbability = Random.nextInt(answerMax)
        // Reports only while not cancelled and while a listener is set. It writes fixed status,
        // type and scores plus the chosen id into studyInfo, and calls onCompleted even when
        // studyInfo is null.
        val generateResult: (Int) -> Unit = { index ->
            if (!isCancel) {
                answerListener?.let {
                    studyInfo?.let {
                        it.status = 1
                        it.type = 7
                        it.score = 3
                        it.totalScore = 3
                        it.answerIds = arrayListOf(index)
                    }
                    it.onCompleted(studyInfo)
                }
            }
        }
        // If the list is null or has no entry at the drawn index, id 0 is reported at once without
        // animation. Otherwise the report waits for the end of the show animation.
        questionInfo?.answers?.getOrNull(realProbability)?.let {
            val endAction = {
                generateResult(it.id)
            }
            startGameResultShowAnimation(
                it,
                endAction = endAction
            )
        } ?: generateResult(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any pending report from the animation's end action and halts the running
        // animation.
        isCancel = true
        animate().cancel()
    }

    private fun initView() {
        val layoutParams = layoutParams
        // Reads the existing layoutParams, so this must run after the view has been given a
        // parent. A failed dimension lookup falls back to 0.
        layoutParams.width = runCatching { resources.getDimension(R.dimen.base_sw_dp_200).toInt() }.getOrDefault(0)
        layoutParams.height = runCatching { resources.getDimension(R.dimen.base_sw_dp_200).toInt() }.getOrDefault(0)
        // Kept invisible until an animation fades it in.
        alpha = 0f
        setLayoutParams(layoutParams)
        // If base_sw_dp_8 resolves to 12 px, the margin is 12 * 200 / 120 = 20 px on each side.
        val margin = (resources.getDimension(R.dimen.base_sw_dp_8) * (200f / 120)).toInt()

        val resultIv = findViewById<ImageView>(R.id.gacha_view_result_iv)
        (resultIv.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = margin
            marginEnd = margin
            topMargin = margin
            bottomMargin = margin
        }.let {
            resultIv.layoutParams = it
        }
        cardElevation = 0f
        radius = runCatching { resources.getDimension(R.dimen.base_sw_dp_12) }.getOrDefault(0f)
    }
    /**
     * 开始答案结果显示动画
     */
    private fun startGameResultShowAnimation(
        answerInfo: AnswerInfo,
        startAction: () -> Unit = {},
        endAction: () -> Unit = {}
    ) {
        // A missing or blank URL skips the image and the animation and goes straight to endAction,
        // so the result is still reported.
        val imageUrl = answerInfo.image?.let { StepResourceManager.getResourceUrl(it) }
            ?.takeIf { it.isNotBlank() } ?: return endAction()
        // 检查视图是否已布局
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            // 视图未布局，使用 OnLayoutChangeListener 监听布局变化
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    removeOnLayoutChangeListener(this)  // 解绑监听器以避免重复触发
                    val resultIv = findViewById<ImageView>(R.id.gacha_view_result_iv) ?: return
                    resultIv.loadImage(imageUrl)
                    startAction()
                    // Scale and alpha start at 0, so the animation grows the card from nothing.
                    setGachaGameCenterStartState()
                    startGachaGameShowAnimation(endAction)
                }
            })
            // Returning here makes the listener the only place the animation starts, so it runs
            // once.
            return
        }

        // 视图已布局，直接执行加载和动画
        val resultIv = findViewById<ImageView>(R.id.gacha_view_result_iv) ?: return
        resultIv.loadImage(imageUrl)
        startAction()
        setGachaGameCenterStartState()
        startGachaGameShowAnimation(endAction)
    }

    /**
     * 移动答案结果到容器右侧
     *
     * @param answerInfo 答案信息
     * @param endAction 移动动画结束回调
     */
    fun moveResultToRight(
        answerInfo: AnswerInfo,
        startAction: () -> Unit = {},
        endAction: () -> Unit = {}
    ) {
        // With no usable URL, endAction runs without startAction and without making the card
        // visible.
        val imageUrl = answerInfo.image?.let { StepResourceManager.getResourceUrl(it) }
            ?.takeIf { it.isNotBlank() } ?: return endAction()
        // 设置视图为 VISIBLE
        val resultIvContainer = this@GachaGameAnswerView
        resultIvContainer.visible()
        //回调播放开始动画
        startAction()

        isAnimating = true
        // Cleared for the length of the move, so setGachaGameContainerToRightStateShow cannot show
        // the card mid-animation.
        alreadyShow = false
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            // 视图未布局，使用 OnLayoutChangeListener 监听布局变化
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    removeOnLayoutChangeListener(this)  // 解绑监听器以避免重复触发
                    val resultIv = findViewById<ImageView>(R.id.gacha_view_result_iv) ?: return
                    resultIv.loadImage(imageUrl)
                    // The offset is measured only after layout, when the card's size and position
                    // and the parent's size are known.
                    setGachaGameContainerToCenterState(calculateGachaContainerOffsetToCenter())
                    startGachaGameToRightAnimation(endAction)
                }
            })
            return
        }

        // 视图已布局，直接执行加载和动画
        val resultIv = findViewById<ImageView>(R.id.gacha_view_result_iv) ?: return
        resultIv.loadImage(imageUrl)
        setGachaGameContainerToCenterState(calculateGachaContainerOffsetToCenter())
        startGachaGameToRightAnimation(endAction)
    }

    /**
     * 计算扭蛋游戏容器到中心的偏移
     */
    private fun calculateGachaContainerOffsetToCenter(): Pair<Float, Float> {
        val width = width
        val height = height
        val containerX = x
        val containerY = y

        // Throws if the card has no parent or its parent is not a ViewGroup.
        val rootView = parent as ViewGroup
        val rootWidth = rootView.width
        val rootHeight = rootView.height

        // 计算水平和垂直方向的偏移
        val translationX = (rootWidth - width) / 2 - containerX
        val translationY = (rootHeight - height) / 2 - containerY
        return translationX to translationY
    }

    /**
     * 设置扭蛋游戏容器到中心初始状态
     */
    private fun setGachaGameCenterStartState() {
        scaleX = 0f
        scaleY = 0f
        alpha = 0f
    }

    /**
     * 设置扭蛋游戏容器到中心状态
     *
     * @param trans 平移距离
     */
    private fun setGachaGameContainerToCenterState(trans: Pair<Float, Float>) {
        val (translationX, translationY) = trans
        // Enlarges by 200 / 120, about 1.67, around the view's pivot.
        val scale = 200f / 120
        scaleX = scale
        scaleY = scale
        this.translationX = translationX
        this.translationY = translationY
    }

    /**
     * 展示图片
     */
    fun show(imageUrl: String?) {
        // A null or blank URL leaves the card and alreadyShow untouched.
        if (!imageUrl.isNullOrBlank()) {
            findViewById<ImageView>(R.id.gacha_view_result_iv).loadImage(imageUrl)
            alreadyShow = true
            alpha = 1f
            visible()
        }
    }
    /**
     * 设置扭蛋游戏容器到右侧状态
     */
    fun setGachaGameContainerToRightState() {
        // Only a visible card is reset and hidden. alreadyShow is left as it is, so the Show
        // variant below can bring the card back.
        if (visibility == View.VISIBLE) {
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
            alpha = 0f
            gone()
        }
    }

    fun setGachaGameContainerToRightStateShow() {
        // Only restores a card that was shown before, through show() or a finished move-right
        // animation.
        if (!alreadyShow) return

        scaleX = 1f
        scaleY = 1f
        translationX = 0f
        translationY = 0f
        alpha = 1f
        visible()
    }

    fun cancelAnimation() {
        isAnimating = false
        // Stops whatever animate() is running.
        animate().cancel()
    }

    /**
     * 开始扭蛋游戏展示动画
     */
    private fun startGachaGameShowAnimation(endAction: () -> Unit) {
        // 执行动画
        val scale = resources.getDimension(R.dimen.base_sw_dp_120) * (200f / 120) /
                resources.getDimension(R.dimen.base_sw_dp_200)
        // The target works out to 1 when the dimensions scale in proportion, since 120 * 200 / 120
        // / 200 = 1. The card overshoots past that, then settles at its layout size; endAction,
        // and with it the report, runs when the scale finishes.
        animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .withEndAction {
                endAction.invoke()
            }
            .start()
        // The fade-in runs alongside the scale and finishes about 100 ms before it.
        animate().alpha(1f).setDuration(200).start()
    }

    /**
     * 开始扭蛋游戏移动到右边动画
     */
    private fun startGachaGameToRightAnimation(endAction: () -> Unit) {
        // Holds the enlarged, centred card for 1700 ms, then shrinks it to scale 1 and zero
        // translation over 300 ms.
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f) // 返回到原始位置
            .translationY(0f)
            .setDuration(300)
            .withStartAction { alpha = 1f; visible()}
            .withEndAction {
                // Only on a normal finish is the card marked shown, so
                // setGachaGameContainerToRightStateShow can restore it later.
                isAnimating = false
                alreadyShow = true
                visible()
                endAction.invoke()
            }
            .setStartDelay(1700L) // 延迟动画开始
            .start()
    }

}
