/*
 * Shows the end-of-study screen: a background, an energy-stone counter and a horizontal strip of
 * step cells with an SVGA character above it. setEnergyStoneInfoInfo drives everything. It fills
 * the adapter, and after layout it scrolls the current cell to the middle and places the character
 * over it. Once the counter animation ends, the cell changes status and the character either jumps
 * to the next cell while the strip scrolls, or plays its end animation. mCurrentScrollOffset, kept
 * by a scroll listener, lets later scroll deltas be computed, and the stored animators are
 * cancelled on detach.
 */
package com.braronix.common.studylib.widget.energystone

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.EnergyStoneInfo
import com.braronix.common.studylib.model.StudyEndEnergyStoneBaseInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.IStudyEndView
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.common.studylib.widget.energystone.viewbinder.StudyEndEnergyStoneViewBinder

import kotlinx.android.synthetic.main.common_study_end_energy_stone_view.view.*

import me.drakeet.multitype.MultiTypeAdapter

class StudyEndEnergyStoneView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IStudyEndView {


  /**
   * Lazily created and shared by loadSvgImage and parseSvg.
   */
  private val sVGAParser: SVGAParser by lazy {
    SVGAParser(context)
  }

  companion object {
    private const val TAG = "EndEnergyStoneView:"
  }

  private val adapter = MultiTypeAdapter()

  init {
    inflate(context, R.layout.common_study_end_energy_stone_view, this)
    // Paired with the release in onDetachedFromWindow, which runs only when isInit is true.
    SVGASoundManager.get().init()
    // With no listener set, the click is only tracked.
    end_retry.setOnClickListener {
      listener?.onRetry()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    initRv()
  }

  override fun showLayoutView(show: Boolean) {
    super<IStudyEndView>.showLayoutView(show)
  }

  /**
   * Shows the retry button and puts the text on next_step, while updateHitText hides the retry
   * button.
   */
  override fun setRetryText(text: String) {
    end_retry.visibility = View.VISIBLE
    next_step.text = text
  }

  private var listener: IStudyEndView.OnStudyEndViewListener? = null

  override fun updateHitText(hit: String) {
    end_retry.visibility = View.GONE
    next_step.text = hit
  }


  private fun initRv() {
    rv_base.setItemViewCacheSize(-1)
    // Returning true consumes every touch, so the strip can only be scrolled from code.
    rv_base.setOnTouchListener { _, _ ->
      return@setOnTouchListener true
    }
    rv_base.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    rv_base.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Adds up every horizontal scroll from 0, giving the strip's current offset that
        // getScrollIndexDx subtracts from its target.
        mCurrentScrollOffset += dx
      }
    })
    adapter.register(
        StudyEndEnergyStoneBaseInfo::class.java,
        StudyEndEnergyStoneViewBinder(context, rv_base)
    )
    rv_base.adapter = adapter
  }


  override fun getView(): View = this

  override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
    this.listener = listener
  }

  /**
   * These interface calls have no effect in this view.
   */
  override fun showStar(star: Int) {

  }

  override fun showCenterImage(svga: String?, image: String?) {

  }

  override fun setCardPageData(studyEndDataBean: StudyEndDataBean?) {

  }

  override fun showNextButton(btnImage: String?) {

  }

  override fun showReplayButton(replayImage: String?) {

  }

  override fun showBgImage(bgImage: String?) {

  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (SVGASoundManager.get().isInit) {
      SVGASoundManager.get().release()
    }
    SVGALogger.setLogEnabled(true)
    // Listeners are removed before cancel, because cancel would otherwise fire onAnimationEnd and
    // start the rest of the jump chain.
    scrollAnimator?.cancel()
    jumpTranslationAnimator?.removeAllListeners()
    jumpTranslationAnimator?.cancel()
  }

  private fun moveBaseInfo(targetIndex: Int) {
    // From here on, every scroll also shifts the top icon by the same dx, so it stays aligned with
    // the cells while the strip moves.
    rv_base.addOnScrollListener(autoFollowScrollListener)
    scrollCurrentStepToCenter(targetIndex, true)
  }

  private fun changeStatus(currentStepIndex: Int) {
    // Indices outside the items are ignored.
    if (currentStepIndex > adapter.items.size - 1 || currentStepIndex < 0) {
      return
    }
    val info = adapter.items[currentStepIndex] as StudyEndEnergyStoneBaseInfo
    info.toNextStatus()
    // Set before notifyItemChanged so the rebind for this position sees it.
    info.needPlayAnimator = true
    adapter.notifyItemChanged(currentStepIndex)
  }

  override fun setEnergyStoneInfoInfo(
    stoneInfo: EnergyStoneInfo
  ) {
    stoneInfo.bgImage?.let {
      bg.loadImage(it)
    }

    /// 能量石增加数量动画
    view_stone_energy_info.setData(
        stoneInfo.property?.value,
        stoneInfo.propertyImg,
        stoneInfo.totalPropertyInfo
    )

    // When this fails, the background and counter are still shown, but the strip and character are
    // left untouched.
    if (!canShow(stoneInfo)) {
      JoJoLogger.d("EndEnergyStoneView:setEndInfoData:cant show step animator")
      return
    }
    val currentStepIndex = stoneInfo.currentStepIndex!!
    // canShow has already checked that stepSize is non-null and non-zero.
    val size = stoneInfo.stepSize!!
    adapter.items = StudyEndEnergyStoneBaseInfo.energyStoneInfo2BaseInfo(stoneInfo)
    // Posted so that rv_base has been laid out, because getItemWidth needs its width and
    // findViewByPosition needs attached children.
    rv_base.post {
      /// 滑动到正在答题的能量石
      scrollCurrentStepToCenter(currentStepIndex, false)
      /// 加载前进动画SVGA
      loadSvgFirstFrame(svg_top_icon_temp, stoneInfo.npcJumpAnimation)

      val targetView = rv_base.layoutManager?.findViewByPosition(currentStepIndex)
      targetView?.let {
        // Centres the icon over the cell, for example x 200, cell width 120 and icon 80 gives 200
        // + 20 = 220.
        val translationX =
          it.x + (it.width - svg_top_icon.width) / 2
        svg_top_icon.translationX = translationX
        svg_top_icon_temp.translationX = translationX
      }
      svg_top_icon_temp.visibility = View.VISIBLE
      view_stone_energy_info.startAnimation {
        /// 当前格子切换到下一状态
        changeStatus(currentStepIndex)
        // Only a step that has a next step gets the jump; the last step goes straight to the end
        // animation.
        if (currentStepIndex + 1 < size) {
          /// 播放前进动画，同时移动底部格子和顶部图标
          loadSvgImage(svg_top_icon, stoneInfo.npcJumpAnimation, onNext = { videoItem ->
            svg_top_icon_temp.visibility = View.GONE
            moveBaseInfo(currentStepIndex + 1)
            jumpLogo(videoItem) {
              // Runs after the translation finishes, so the next cell changes status when the
              // character lands on it.
              changeStatus(currentStepIndex + 1)
              loadSvgImage(svg_top_icon, stoneInfo.npcEndAnimation, onNext = {
                setCallBackForOnce(svg_top_icon)
              })
            }
          })
        } else {
          /// 最后一关直接播放结束动画
          loadSvgImage(svg_top_icon, stoneInfo.npcEndAnimation, onNext = {
            svg_top_icon_temp.visibility = View.GONE
            setCallBackForOnce(svg_top_icon)
          })
        }
      }
    }
  }

  /// 将顶部图标向右平移一个格子的宽度
  private fun jumpLogo(
    videoItem: SVGAVideoEntity,
    onStart: () -> Unit = {},
    onNext: () -> Unit
  ) {
    // The icon moves exactly one cell width, the same step the strip scrolls.
    val moveWidth = getItemWidth()
    val startTranslationX = svg_top_icon.translationX
    val animator =
      ObjectAnimator.ofFloat(
          svg_top_icon,
          "translationX",
          startTranslationX,
          startTranslationX + moveWidth
      )
    // Matches the SVGA length in milliseconds, for example 30 frames at 20 FPS gives 1500 ms,
    // using integer division.
    animator.duration = videoItem.frames * 1000L / videoItem.FPS
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        onStart()
      }

      override fun onAnimationEnd(animation: Animator) {
        onNext()
      }
    })
    animator.start()
    jumpTranslationAnimator = animator
  }

  private var scrollAnimator: Animator? = null
  private var jumpTranslationAnimator: Animator? = null
  private var mCurrentScrollOffset = 0
  /**
   * Splits the strip into min(items, 3) cells, at least 1, so a width of 900 gives 300 per cell
   * with 5 items and 450 with 2 items; changeToThree forces 3.
   */
  private fun getItemWidth(changeToThree: Boolean = false): Int {
    val size = if (!changeToThree) {
      3.coerceAtMost(adapter.items.size).coerceAtLeast(1)
    } else {
      3
    }
    return rv_base.width / size
  }

  private fun getScrollIndexDx(index: Int): Int {
    val rvItemWidth = getItemWidth()
    // The largest scroll offset: the width of all cells minus the visible width inside the
    // padding.
    val totalDx = (adapter.items.size * rvItemWidth -
        (rv_base.width - rv_base.paddingLeft - rv_base.paddingRight))
    // The cell centre in content coordinates; subtracting half the strip width gives the offset
    // that puts it in the middle.
    val centerXPx = index * rvItemWidth + rvItemWidth / 2 + rv_base.paddingLeft
    val realCenterDx = centerXPx - rv_base.width / 2
    val scrollDx = realCenterDx - mCurrentScrollOffset
    // The target offset is clamped to 0..totalDx and returned as a delta from the current offset.
    // For example, width 900, 5 cells of 300 and totalDx 600: index 3 targets 1050 - 450 = 600 and
    // returns 600 from offset 0, while index 4 targets 900 and is clamped to 600.
    return if (scrollDx + mCurrentScrollOffset < 0) {
      -mCurrentScrollOffset
    } else if (scrollDx + mCurrentScrollOffset > totalDx) {
      totalDx - mCurrentScrollOffset
    } else {
      scrollDx
    }
  }

  /// 移动滚动框，将当前的能量石移动到中间部分
  private fun scrollCurrentStepToCenter(currentStepIndex: Int, needSmoothScroll: Boolean) {
    val scrollDx = getScrollIndexDx(currentStepIndex)
    scrollBaseRv(scrollDx, needSmoothScroll)
  }

  /// 底部能量石步数框移动
  private fun scrollBaseRv(dx: Int, needSmoothScroll: Boolean = true) {
    // Zero or negative deltas are dropped, so the strip only ever scrolls forward.
    if (dx <= 0) return
    if (!needSmoothScroll) {
      rv_base.scrollBy(dx, 0)
      return
    }
    // The duration grows with distance: one base_sw_dp_420 length of pixels per second, with 1f
    // used as the divisor when resources is null.
    val duration = (dx.div(
        resources?.getDimension(R.dimen.base_sw_dp_420) ?: 1f
    ) * 1000).toLong()
    // Holds the amount already scrolled, so each update scrolls only the increment and the
    // increments add up to dx.
    var currentDx = 0
    val animator = ValueAnimator.ofInt(0, dx).apply {
      this.duration = duration
      addUpdateListener {
        (it.animatedValue as? Int)?.let { animateDx ->
          val k = animateDx - currentDx
          rv_base.scrollBy(k, 0)
          currentDx = animateDx

        }
      }
    }
    animator.start()
    scrollAnimator = animator
  }

  /**
   * Resolves the path through StepResourceManager and opens it. A failed open or parse ends
   * silently without calling either callback, which stops any chain waiting on them.
   */
  private fun loadSvgImage(
    svgaImageView: SVGAImageView,
    svgPath: String?,
    seek: Boolean? = null,
    onNext: ((SVGAVideoEntity) -> Unit)? = null,
    onNextForPause: ((SVGAVideoEntity) -> Unit)? = null
  ) {
    svgPath?.let {
      val svgaInputStream = runCatching {
        svgaImageView.context.contentResolver.openInputStream(
            Uri.parse(
                StepResourceManager.getResourceUrl(it)
            )
        )
      }.getOrNull()
      svgaInputStream ?: return
      sVGAParser.decodeFromInputStream(
          svgaInputStream, svgPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
              svgaImageView.setVideoItem(videoItem)
              // seek true shows frame 0 paused and reports through onNextForPause; otherwise
              // playback starts and onNext follows.
              if (seek == true) {
                svgaImageView.stepToFrame(0, false)
                onNextForPause?.invoke(videoItem)
              } else {
                svgaImageView.startAnimation()
                onNext?.invoke(videoItem)
              }
            }

            override fun onError() {
            }
          }, true
      )
    }
  }

  /**
   * Shows the first frame without playing, so the temporary icon stands in place until the jump
   * animation is ready.
   */
  private fun loadSvgFirstFrame(svgImageView: SVGAImageView, path: String?) {
    parseSvg(path, object : SVGAParser.ParseCompletion {
      override fun onComplete(videoItem: SVGAVideoEntity) {
        svgImageView.setVideoItem(videoItem)
        svgImageView.stepToFrame(0, false)
      }

      override fun onError() {
      }
    })
  }

  private fun setCallBackForOnce(svgaImageView: SVGAImageView) {
    svgaImageView.callback = object : SVGACallback {
      override fun onPause() {
      }

      override fun onFinished() {
      }

      /// 只播放一次，再次开始时停住
      override fun onRepeat() {
        // Pausing at the first repeat stops the animation from looping.
        svgaImageView.pauseAnimation()
      }

      override fun onStep(frame: Int, percentage: Double) {
      }
    }
  }

  private fun canShow(endInfo: EnergyStoneInfo): Boolean {
    // Requires an animation list at least stepSize long, both character animations present, and a
    // non-zero stepSize.
    return endInfo.animation != null &&
        endInfo.stepSize != null &&
        endInfo.animation?.size!! >= endInfo.stepSize!! &&
        !endInfo.npcEndAnimation.isNullOrEmpty() &&
        !endInfo.npcJumpAnimation.isNullOrEmpty() &&
        endInfo.stepSize?.takeIf { it != 0 } != null
  }

  /**
   * Opens the stream the same way as loadSvgImage, then forwards the parse result to the given
   * callback.
   */
  private fun parseSvg(svgaPath: String?, callback: SVGAParser.ParseCompletion) {
    svgaPath?.let {
      val svgaInputStream = runCatching {
        context.contentResolver.openInputStream(Uri.parse(StepResourceManager.getResourceUrl(it)))
      }.getOrNull()
      svgaInputStream ?: return
      sVGAParser.decodeFromInputStream(svgaInputStream, svgaPath, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
          callback.onComplete(videoItem)
        }

        override fun onError() {
          callback.onError()
        }
      }, true)
    }
  }

  private val autoFollowScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      // Moves the icon opposite to the scroll, so it keeps its place relative to the content.
      svg_top_icon.translationX = svg_top_icon.translationX - dx
    }
  }

}
