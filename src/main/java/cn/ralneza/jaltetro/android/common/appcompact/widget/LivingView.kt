/*
 * Shows a live-status badge: it inflates its layout into itself, reads the background, text size,
 * live flag and text from XML attributes, and applies them to the child views. setLiveStatus turns
 * a looping Lottie animation on or off. The setters store each value in a field and also push it
 * to the child view.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.appcompact.R
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils

/**
 * @Description: 直播Item
 */
class LivingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private var mDefaultBackground = R.drawable.common_live_item_bg
    /**
     * Kept in pixels because TypedArray.getDimension returns pixels; at density 2, 12sp becomes
     * 24px, and setTextSize converts it back to sp.
     */
    private var mDefaultTextSize = ConvertUtils.sp2px(12.0f).toFloat()
    private var mDefaultTextColor = ColorUtils.getColor(R.color.white)

    /**
     * Start from the defaults and are overwritten in init by any attribute that is set.
     */
    private var mLivingBackground = mDefaultBackground
    private var mLivingTextSize = mDefaultTextSize
    private var mLivingTextColor = mDefaultTextColor
    private var mLivingText: String = ""
    private var mLivingStatus: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.common_living_layout, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LivingView, 0, 0)

        mLivingBackground = typedArray.getResourceId(R.styleable.LivingView_lv_background, mDefaultBackground)
        mLivingTextSize = typedArray.getDimension(R.styleable.LivingView_lv_textSize, mLivingTextSize)
        mLivingTextColor = typedArray.getColor(R.styleable.LivingView_lv_textColor, mDefaultTextColor)
        mLivingStatus = typedArray.getBoolean(R.styleable.LivingView_lv_is_living, false)
        // 未设置lv_text时保留默认空文本
        mLivingText = typedArray.getString(R.styleable.LivingView_lv_text) ?: mLivingText

        // The background goes on the inner layout_parent view, not on this FrameLayout.
        val res = ResourceUtils.getDrawable(mLivingBackground)
        findViewById<LinearLayout>(R.id.layout_parent).background = res

        // Runs after inflation because setTextSize and setText look up tv_live in the inflated
        // layout.
        this.setTextSize(mLivingTextSize)
        this.setText(mLivingText)
        changeLivingStatus()
        typedArray.recycle()
    }

    fun setLiveStatus(isLiving: Boolean) {
        this.mLivingStatus = isLiving
        changeLivingStatus()
    }

    /**
     * When live, the animation asset is loaded again on each call and repeats without end;
     * otherwise the view is hidden and its animation cleared.
     */
    private fun changeLivingStatus() {
        if (mLivingStatus) {
            findViewById<LottieAnimationView>(R.id.lottie_play_view).setAnimation("course_living.json")
            findViewById<LottieAnimationView>(R.id.lottie_play_view).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_play_view).repeatCount = ValueAnimator.INFINITE
            findViewById<LottieAnimationView>(R.id.lottie_play_view).playAnimation()
        } else {
            findViewById<LottieAnimationView>(R.id.lottie_play_view).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_play_view).clearAnimation()

        }
    }

    fun setText(text: String) {
        this.mLivingText = text
        findViewById<TextView>(R.id.tv_live).text = mLivingText
    }

    /**
     * Takes pixels and converts them to sp, because the TextView textSize property is in sp.
     */
    fun setTextSize(size: Float) {
        this.mLivingTextSize = size
        findViewById<TextView>(R.id.tv_live).textSize = ConvertUtils.px2sp(mLivingTextSize).toFloat()
    }

    /**
     * Overloads View.setBackground with a resource id and sets it on the inner layout; the stored
     * mLivingBackground is left unchanged.
     */
    fun setBackground(res: Int) {
        findViewById<LinearLayout>(R.id.layout_parent).background = ResourceUtils.getDrawable(res)
    }
}
